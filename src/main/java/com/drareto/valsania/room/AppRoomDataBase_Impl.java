/*
 * Supplies the concrete Room wiring for AppRoomDataBase. It creates and caches one DAO of each
 * kind, tells the invalidation tracker which tables to watch, and builds the open helper that
 * creates, validates and drops the two tables. On open, RoomOpenHelper calls createAllTables for a
 * new file or the registered migrations for an older one, then onValidateSchema, then onOpen.
 * onOpen stores the live connection and starts invalidation tracking. clearAllTables empties both
 * tables in one transaction and then compacts the file.
 */
package com.drareto.valsania.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.local.GoodsHistoryDao;
import app.data.local.GoodsHistoryDaoImpl;
import app.data.local.HomePvDao;
import app.data.local.HomePvDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class AppRoomDataBase_Impl extends AppRoomDataBase {
    /**
     * Cached DAOs, created at most once per database object by the getters below. They are
     * volatile so the unlocked null check sees a DAO that another thread has published.
     */
    public volatile GoodsHistoryDaoImpl _goodsHistoryDao;
    public volatile HomePvDaoImpl _homeDao;

    @Override // com.drareto.valsania.room.AppRoomDataBase
    public final HomePvDao getHomeDao() {
        HomePvDao homePvDao;
        // Fast path without locking. The lock is taken only while the DAO is still null, and the
        // test is repeated inside it so two threads cannot each create one.
        if (this._homeDao != null) {
            return this._homeDao;
        }
        synchronized (this) {
            if (this._homeDao == null) {
                this._homeDao = new HomePvDaoImpl(this);
            }
            homePvDao = this._homeDao;
        }
        return homePvDao;
    }

    @Override // com.drareto.valsania.room.AppRoomDataBase
    public final GoodsHistoryDao getGoodsHistoryDao() {
        GoodsHistoryDao goodsHistoryDao;
        // Same double-checked pattern as getHomeDao, locking on the same database object.
        if (this._goodsHistoryDao != null) {
            return this._goodsHistoryDao;
        }
        synchronized (this) {
            if (this._goodsHistoryDao == null) {
                this._goodsHistoryDao = new GoodsHistoryDaoImpl(this);
            }
            goodsHistoryDao = this._goodsHistoryDao;
        }
        return goodsHistoryDao;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> tableImplementationNames = new HashMap<>(0);
        HashMap<String, Set<String>> shadowTablesMap = new HashMap<>(0);
        // Observers of home_table or goods_history are notified when writes touch those tables.
        // The two empty maps add no extra table mappings.
        return new InvalidationTracker(this, tableImplementationNames, shadowTablesMap, "home_table", "goods_history");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 3 is the schema version the file must reach. The first string after the delegate equals
        // the identity_hash written by createAllTables, so a file created here matches on later
        // opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Run only for a new file. Column definitions must match the expected columns in onValidateSchema
                // below, or validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `home_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goods_id` TEXT NOT NULL, `good_type` TEXT NOT NULL, `platform` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `goods_Name` TEXT NOT NULL, `seller_Id` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `goods_history` (`customId` TEXT, `goodsId` TEXT, `platformType` INTEGER, `goodsInfo` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTime` INTEGER NOT NULL, `userId` TEXT, `isOnline` INTEGER NOT NULL)");
                // room_master_table holds a single row with id 42, and INSERT OR REPLACE keeps it
                // a single row when this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19d1475259509610af12431889fc1f6e')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Reached when the file is rebuilt instead of migrated, as allowed by
                // fallbackToDestructiveMigration; every row in both tables is lost.
                _db.execSQL("DROP TABLE IF EXISTS `home_table`");
                _db.execSQL("DROP TABLE IF EXISTS `goods_history`");
                List<? extends RoomDatabase.Callback> list = AppRoomDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = AppRoomDataBase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                List<? extends RoomDatabase.Callback> list = AppRoomDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = AppRoomDataBase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection this database uses for queries, then sets up invalidation
                // tracking on it. Without the second call, observers of the two tables would not
                // be notified.
                AppRoomDataBase_Impl.this.mDatabase = _db;
                AppRoomDataBase_Impl.this.internalInitInvalidationTracker(_db);
                List<? extends RoomDatabase.Callback> list = AppRoomDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = AppRoomDataBase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step and removes full-text-search sync triggers;
                // neither table here is a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives a name, a type affinity, a NOT NULL flag, a primary-key
                // position and a default value. The position is 1 for the sole key column and 0
                // for the others, and every home_table column is NOT NULL.
                HashMap<String, TableInfo.Column> _columnsHomeTable = new HashMap<>(7);
                _columnsHomeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHomeTable.put("goods_id", new TableInfo.Column("goods_id", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("good_type", new TableInfo.Column("good_type", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("goods_Name", new TableInfo.Column("goods_Name", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("seller_Id", new TableInfo.Column("seller_Id", "TEXT", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected on this
                // table.
                Set set_1 = new HashSet(0);
                Set set_2 = new HashSet(0);
                TableInfo _infoHomeTable = new TableInfo("home_table", _columnsHomeTable, set_1, set_2);
                // Reads the live schema from the file. Any difference in column names, types,
                // nullability or key position makes equals fail, and the open is rejected with
                // both schemas in the message.
                TableInfo _existingHomeTable = TableInfo.read(_db, "home_table");
                if (!_infoHomeTable.equals(_existingHomeTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "home_table(com.drareto.valsania.room.HomePv).\n Expected:\n" + _infoHomeTable + "\n Found:\n" + _existingHomeTable);
                }
                // Unlike home_table, four columns here are nullable: customId, goodsId,
                // platformType and userId. A migration that creates them NOT NULL would fail this
                // check.
                HashMap<String, TableInfo.Column> _columnsGoodsHistory = new HashMap<>(8);
                _columnsGoodsHistory.put("customId", new TableInfo.Column("customId", "TEXT", false, 0, null, 1));
                _columnsGoodsHistory.put("goodsId", new TableInfo.Column("goodsId", "TEXT", false, 0, null, 1));
                _columnsGoodsHistory.put("platformType", new TableInfo.Column("platformType", "INTEGER", false, 0, null, 1));
                _columnsGoodsHistory.put("goodsInfo", new TableInfo.Column("goodsInfo", "TEXT", true, 0, null, 1));
                _columnsGoodsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGoodsHistory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                _columnsGoodsHistory.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                _columnsGoodsHistory.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
                Set set_3 = new HashSet(0);
                Set set_4 = new HashSet(0);
                TableInfo _infoGoodsHistory = new TableInfo("goods_history", _columnsGoodsHistory, set_3, set_4);
                TableInfo _existingGoodsHistory = TableInfo.read(_db, "goods_history");
                if (!_infoGoodsHistory.equals(_existingGoodsHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "goods_history(com.drareto.valsania.room.GoodsHistoryRecord).\n Expected:\n" + _infoGoodsHistory + "\n Found:\n" + _existingGoodsHistory);
                }
                // Both tables matched, so opening goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {}
        }, "19d1475259509610af12431889fc1f6e", "438cf39dff70bdd43d6f389c3bd3e721");
        // config.name is the file name given to Room.databaseBuilder, which is home_app.db in
        // AppRoomDataBase.
        Context context = config.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        ((FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory).getClass();
        return new FrameworkSQLiteOpenHelper(context, config.name, openHelper, false);
    }

    @Override
    public final void clearAllTables() {
        // Passes on any thread here, because the builder in AppRoomDataBase allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all, because endTransaction in finally rolls
            // back unless setTransactionSuccessful was reached.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `home_table`");
            _db.execSQL("DELETE FROM `goods_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes logged pages into the main file, and VACUUM then
            // shrinks it. VACUUM is skipped while an outer transaction is still open, because
            // SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations; upgrades use only the manual ones registered in
        // AppRoomDataBase.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        // Neither DAO needs a type converter, so each maps to an empty list.
        hashMap.put(HomePvDao.class, Collections.emptyList());
        hashMap.put(GoodsHistoryDao.class, Collections.emptyList());
        return hashMap;
    }
}
