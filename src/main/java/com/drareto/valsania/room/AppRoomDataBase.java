/*
 * Defines a Room database over two DAOs and hands out one shared instance, built lazily from the
 * application context stored on App. Migrations are registered for 1→2 and 2→3. Any other upgrade
 * path falls back to dropping and recreating the tables. Callers get the instance through
 * getInstance, which builds it once even when several threads make the first call together.
 */
package com.drareto.valsania.room;

import android.content.Context;

import com.drareto.valsania.App;

import app.data.local.GoodsHistoryDao;
import app.data.local.HomePvDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppRoomDataBase extends RoomDatabase {
    /**
     * Volatile, so a thread that skips the lock in getInstance still sees a fully built database
     * once another thread has published it.
     */
    public static volatile AppRoomDataBase instance;
    public static final Companion Companion = new Companion();
    public static AppRoomDataBase getInstance() { return Companion.getInstance(); }
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();
    public static final Migration2To3 MIGRATION_2_3 = new Migration2To3();

    public static final class Companion {
        public static AppRoomDataBase buildDatabase() {
            Context context = App.appContext;
            // App.appContext must be set before the first getInstance call; otherwise this throws,
            // nothing is cached, and a later call tries again.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            RoomDatabase.Builder<AppRoomDataBase> builder = Room.databaseBuilder(context, AppRoomDataBase.class, "home_app.db");
            builder.allowMainThreadQueries();
            // If the stored file's version has no migration chain to the current one, the tables
            // are dropped and recreated, and their rows are lost.
            builder.fallbackToDestructiveMigration();
            Migration[] migrations = {AppRoomDataBase.MIGRATION_1_2, AppRoomDataBase.MIGRATION_2_3};
            // addMigrations records the start and end version of each migration.
            builder.addMigrations(migrations);
            return (AppRoomDataBase) builder.build();
        }

        public final AppRoomDataBase getInstance() {
            AppRoomDataBase database = AppRoomDataBase.instance;
            // The unlocked read is the fast path. The second read inside the lock stops two racing
            // threads from each building a database.
            if (database == null) {
                synchronized (this) {
                    database = AppRoomDataBase.instance;
                    if (database == null) {
                        database = buildDatabase();
                        AppRoomDataBase.instance = database;
                    }
                }
            }
            return database;
        }
    }

    public static final class Migration1To2 extends Migration {
        Migration1To2() {
            super(1, 2);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
        }
    }

    public static final class Migration2To3 extends Migration {
        Migration2To3() {
            super(2, 3);
        }

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Creates goods_history for files coming from version 2, and IF NOT EXISTS leaves an
            // existing table alone. The result must still pass the column check in
            // onValidateSchema of AppRoomDataBase_Impl.
            database.execSQL("CREATE TABLE IF NOT EXISTS goods_history (id INTEGER PRIMARY KEY  NOT NULL,customId TEXT,goodsId TEXT,platformType INTEGER,userId TEXT,updateTime INTEGER NOT NULL,isOnline INTEGER NOT NULL, goodsInfo TEXT NOT NULL)");
        }
    }

    public abstract GoodsHistoryDao getGoodsHistoryDao();

    public abstract HomePvDao getHomeDao();
}
