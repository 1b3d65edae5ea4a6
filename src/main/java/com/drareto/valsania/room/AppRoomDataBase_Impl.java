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

import app.action.e_2;
import app.action.l_2;
import app.action.p_2;
import app.action.q_2;

import q0.d_2;

/**
 * Concrete database. Each DAO is built lazily and at most once per database object.
 */
public final class AppRoomDataBase_Impl extends AppRoomDataBase {
    public volatile GoodsHistoryDaoImpl _goodsHistoryDao;
    public volatile HomePvDaoImpl _homeDao;

    @Override // com.drareto.valsania.room.AppRoomDataBase
    public final HomePvDao getHomeDao() {
        HomePvDao homePvDao;
        // The fast path reads the volatile field without locking. The field is checked again under
        // the lock, so two threads never build two HomePvDaoImpl objects.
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
        if (this._goodsHistoryDao != null) {
            return this._goodsHistoryDao;
        }
        synchronized (this) {
            // Same double-checked pattern as getHomeDao.
            if (this._goodsHistoryDao == null) {
                this._goodsHistoryDao = new GoodsHistoryDaoImpl(this);
            }
            goodsHistoryDao = this._goodsHistoryDao;
        }
        return goodsHistoryDao;
    }

    @Override
    public final l_2 d() {
        HashMap<String, String> tableImplementationNames = new HashMap<>(0);
        HashMap<String, Set<String>> shadowTablesMap = new HashMap<>(0);
        // Names the same two tables the create callback builds. Keep this list in step when a
        // table is added.
        return new l_2(this, tableImplementationNames, shadowTablesMap, "home_table", "goods_history");
    }

    @Override
    public final r0.b_2 e(e_2 config) {
        // Version 3 matches the target of MIGRATION_2_3.
        q_2 openHelper = new q_2(config, new q_2.a_2(3) {
            @Override
            public final void a(s0.a_2 _db) {
                // Run only for a new file. Column definitions must match the expected columns in g
                // below, or validation fails.
                _db.i("CREATE TABLE IF NOT EXISTS `home_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goods_id` TEXT NOT NULL, `good_type` TEXT NOT NULL, `platform` TEXT NOT NULL, `time_stamp` TEXT NOT NULL, `goods_Name` TEXT NOT NULL, `seller_Id` TEXT NOT NULL)");
                _db.i("CREATE TABLE IF NOT EXISTS `goods_history` (`customId` TEXT, `goodsId` TEXT, `platformType` INTEGER, `goodsInfo` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updateTime` INTEGER NOT NULL, `userId` TEXT, `isOnline` INTEGER NOT NULL)");
                _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash string is also passed at the end of the helper constructor. The two
                // must stay identical.
                _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '19d1475259509610af12431889fc1f6e')");
            }

            @Override
            public final void b(s0.a_2 _db) {
                // Only the two app tables are dropped. room_master_table is kept.
                _db.i("DROP TABLE IF EXISTS `home_table`");
                _db.i("DROP TABLE IF EXISTS `goods_history`");
                List<p_2.b_2> list = AppRoomDataBase_Impl.this.g;
                if (list != null) {
                    Iterator it = AppRoomDataBase_Impl.this.g.iterator();
                    while (it.hasNext()) {
                        ((p_2.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                List<p_2.b_2> list = AppRoomDataBase_Impl.this.g;
                if (list != null) {
                    Iterator it = AppRoomDataBase_Impl.this.g.iterator();
                    while (it.hasNext()) {
                        ((p_2.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void d(s0.a_2 _db) {
                AppRoomDataBase_Impl.this.a = _db;
                AppRoomDataBase_Impl.this.k(_db);
                List<p_2.b_2> list = AppRoomDataBase_Impl.this.g;
                if (list != null) {
                    Iterator it = AppRoomDataBase_Impl.this.g.iterator();
                    while (it.hasNext()) {
                        ((p_2.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void f(s0.a_2 _db) {
                q0.c_2.a(_db);
            }

            @Override
            public final q_2.b_2 g(s0.a_2 _db) {
                // The boolean follows NOT NULL in the create statement, and the 1 marks id as the
                // primary key column.
                HashMap<String, d_2.a_2> _columnsHomeTable = new HashMap<>(7);
                _columnsHomeTable.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsHomeTable.put("goods_id", new d_2.a_2("goods_id", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("good_type", new d_2.a_2("good_type", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("platform", new d_2.a_2("platform", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("time_stamp", new d_2.a_2("time_stamp", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("goods_Name", new d_2.a_2("goods_Name", "TEXT", true, 0, null, 1));
                _columnsHomeTable.put("seller_Id", new d_2.a_2("seller_Id", "TEXT", true, 0, null, 1));
                Set set_1 = new HashSet(0);
                Set set_2 = new HashSet(0);
                d_2 _infoHomeTable = new d_2("home_table", _columnsHomeTable, set_1, set_2);
                d_2 _existingHomeTable = d_2.a(_db, "home_table");
                // On a mismatch, the result is false and carries the expected and found layouts.
                // goods_history is then not checked.
                if (!_infoHomeTable.equals(_existingHomeTable)) {
                    return new q_2.b_2(false, "home_table(com.drareto.valsania.room.HomePv).\n Expected:\n" + _infoHomeTable + "\n Found:\n" + _existingHomeTable);
                }
                HashMap<String, d_2.a_2> _columnsGoodsHistory = new HashMap<>(8);
                // customId, goodsId, platformType and userId are nullable, matching the create
                // statement.
                _columnsGoodsHistory.put("customId", new d_2.a_2("customId", "TEXT", false, 0, null, 1));
                _columnsGoodsHistory.put("goodsId", new d_2.a_2("goodsId", "TEXT", false, 0, null, 1));
                _columnsGoodsHistory.put("platformType", new d_2.a_2("platformType", "INTEGER", false, 0, null, 1));
                _columnsGoodsHistory.put("goodsInfo", new d_2.a_2("goodsInfo", "TEXT", true, 0, null, 1));
                _columnsGoodsHistory.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGoodsHistory.put("updateTime", new d_2.a_2("updateTime", "INTEGER", true, 0, null, 1));
                _columnsGoodsHistory.put("userId", new d_2.a_2("userId", "TEXT", false, 0, null, 1));
                _columnsGoodsHistory.put("isOnline", new d_2.a_2("isOnline", "INTEGER", true, 0, null, 1));
                Set set_3 = new HashSet(0);
                Set set_4 = new HashSet(0);
                d_2 _infoGoodsHistory = new d_2("goods_history", _columnsGoodsHistory, set_3, set_4);
                d_2 _existingGoodsHistory = d_2.a(_db, "goods_history");
                if (!_infoGoodsHistory.equals(_existingGoodsHistory)) {
                    return new q_2.b_2(false, "goods_history(com.drareto.valsania.room.GoodsHistoryRecord).\n Expected:\n" + _infoGoodsHistory + "\n Found:\n" + _existingGoodsHistory);
                }
                // Valid only when both tables match.
                return new q_2.b_2(true, null);
            }

            @Override
            public final void e() {}
        }, "19d1475259509610af12431889fc1f6e", "438cf39dff70bdd43d6f389c3bd3e721");
        Context context = config.b;
        // A configuration without a context is rejected here, before the open helper is wrapped.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        ((s0.c_2) config.a).getClass();
        return new s0.b_2(context, config.c, openHelper, false);
    }

    @Override
    public final List<p0.b_2> f() {
        // Empty because the migrations are registered in AppRoomDataBase.buildDatabase.
        return Arrays.asList(new p0.b_2[0]);
    }

    @Override
    public final Set<Class<? extends p0.a_2>> g() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        Map hashMap = new HashMap();
        hashMap.put(HomePvDao.class, Collections.emptyList());
        hashMap.put(GoodsHistoryDao.class, Collections.emptyList());
        return hashMap;
    }
}
