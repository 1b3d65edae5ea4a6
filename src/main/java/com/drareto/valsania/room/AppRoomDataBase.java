package com.drareto.valsania.room;

import android.content.Context;

import com.drareto.valsania.App;

import java.util.HashSet;

import app.data.local.GoodsHistoryDao;
import app.data.local.HomePvDao;

import app.action.o_2;
import app.action.p_2;

import p0.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Database stored in the file home_app.db. Its schema reaches version 3 through the two migrations
 * below.
 */
public abstract class AppRoomDataBase extends p_2 {
    public static volatile AppRoomDataBase instance;
    public static final Companion Companion = new Companion();
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();
    public static final Migration2To3 MIGRATION_2_3 = new Migration2To3();

    public static final class Companion {
        /**
         * App.appContext must be set before the first call. If it is null, this method ends in a
         * throw and never builds a database.
         */
        public static AppRoomDataBase buildDatabase() {
            Context context = App.appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            p_2.a_2 builder = o_2.a(context, AppRoomDataBase.class, "home_app.db");
            builder.f = true;
            builder.g = false;
            builder.h = true;
            // Every migration added to this array also needs a matching change to the loop bound
            // below.
            b_2[] migrations = {AppRoomDataBase.MIGRATION_1_2, AppRoomDataBase.MIGRATION_2_3};
            if (builder.j == null) {
                builder.j = new HashSet<>();
            }
            // The bound 2 is hard-coded to the array length. The start and end version of each
            // migration go into builder.j.
            for (int i = 0; i < 2; i++) {
                b_2 migration = migrations[i];
                builder.j.add(migration.a);
                builder.j.add(migration.b);
            }
            builder.i.a(migrations);
            return (AppRoomDataBase) builder.a();
        }

        /**
         * Double-checked locking: the volatile instance is rechecked under the lock, so only one
         * database is ever built.
         */
        public final AppRoomDataBase getInstance() {
            AppRoomDataBase database = AppRoomDataBase.instance;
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

    public static final class Migration1To2 extends b_2 {
        /**
         * Versions 1 and 2 share a schema, so this step changes nothing.
         */
        Migration1To2() {
            super(1, 2);
        }

        @Override // p0.b_2
        public final void a(s0.a_2 database) {
            Intrinsics.checkNotNullParameter(database, "database");
        }
    }

    public static final class Migration2To3 extends b_2 {
        Migration2To3() {
            super(2, 3);
        }

        @Override // p0.b_2
        public final void a(s0.a_2 database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Creates goods_history on upgrade from version 2. IF NOT EXISTS leaves an existing
            // table untouched.
            database.i("CREATE TABLE IF NOT EXISTS goods_history (id INTEGER PRIMARY KEY  NOT NULL,customId TEXT,goodsId TEXT,platformType INTEGER,userId TEXT,updateTime INTEGER NOT NULL,isOnline INTEGER NOT NULL, goodsInfo TEXT NOT NULL)");
        }
    }

    public abstract GoodsHistoryDao getGoodsHistoryDao();

    public abstract HomePvDao getHomeDao();
}
