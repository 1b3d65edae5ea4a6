package app.data.local;

import android.database.Cursor;

import androidx.appcompat.app.l_2;

import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.room.GoodsHistoryRecord;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.action.h_2;
import app.action.p_2;
import app.action.r_2;

import q0.b_2;

import r0.e_2;

public final class GoodsHistoryDaoImpl implements GoodsHistoryDao {
    public final p_2 database;
    public final h_2<GoodsHistoryRecord> insertStatement;
    public final DeleteGoodsHistoryStatement deleteStatement;
    public final MarkOfflineStatement markOfflineStatement;
    public final DeleteOldGoodsHistoryStatement deleteOldStatement;
    public final l_2 converter = new l_2(4);

    public GoodsHistoryDaoImpl(p_2 database) {
        this.database = database;

        // Bind positions 1 to 8 follow the column list in b(): customId, goodsId, platformType,
        // goodsInfo, id, updateTime, userId, isOnline.
        this.insertStatement = new h_2<GoodsHistoryRecord>(database) {
            @Override
            public final void d(e_2 statement, Object obj) {
                GoodsHistoryRecord entity = (GoodsHistoryRecord) obj;
                // Null strings and a null platformType are bound as SQL NULL, so every placeholder
                // is set.
                if (entity.getCustomId() == null) {
                    statement.R(1);
                } else {
                    statement.c(1, entity.getCustomId());
                }
                if (entity.getGoodsId() == null) {
                    statement.R(2);
                } else {
                    statement.c(2, entity.getGoodsId());
                }
                if (entity.getPlatformType() == null) {
                    statement.R(3);
                } else {
                    statement.A(3, entity.getPlatformType().intValue());
                }
                // 商品信息以json形式存储
                l_2 converter = GoodsHistoryDaoImpl.this.converter;
                GoodsInfo goodsInfo = entity.getGoodsInfo();
                converter.getClass();
                pa.h_2.f(goodsInfo, "info");
                String json = ((Gson) converter.b).toJson(goodsInfo);
                pa.h_2.e(json, "toJson(...)");
                // goodsInfo always gets a JSON string and is never bound as NULL.
                statement.c(4, json);
                statement.A(5, entity.getId());
                statement.A(6, entity.getUpdateTime());
                if (entity.getUserId() == null) {
                    statement.R(7);
                } else {
                    statement.c(7, entity.getUserId());
                }
                statement.A(8, entity.isOnline());
            }

            @Override
            public final String b() {
                // nullif turns an id of 0 into NULL. With OR REPLACE, a row that clashes on a
                // unique column is replaced and the insert does not fail.
                return "INSERT OR REPLACE INTO `goods_history` (`customId`,`goodsId`,`platformType`,`goodsInfo`,`id`,`updateTime`,`userId`,`isOnline`) VALUES (?,?,?,?,nullif(?, 0),?,?,?)";
            }
        };

        this.deleteStatement = new DeleteGoodsHistoryStatement(database);

        this.markOfflineStatement = new MarkOfflineStatement(database);

        this.deleteOldStatement = new DeleteOldGoodsHistoryStatement(database);
    }

    @Override
    public final void delete(GoodsHistoryRecord entity) {
        // j() in finally runs whether or not the statement throws. n() is reached only when m()
        // returned normally.
        this.database.b();
        this.database.c();
        try {
            DeleteGoodsHistoryStatement deleteGoodsHistoryStatement = this.deleteStatement;
            e_2 statement = deleteGoodsHistoryStatement.a();
            try {
                // Only the id is bound, so the entity's other fields don't affect which row is
                // deleted.
                statement.A(1, entity.getId());
                statement.m();
            } finally {
                deleteGoodsHistoryStatement.c(statement);
            }
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final void insert(GoodsHistoryRecord entity) {
        this.database.b();
        this.database.c();
        try {
            h_2<GoodsHistoryRecord> insertionAdapter = this.insertStatement;
            e_2 statement = insertionAdapter.a();
            try {
                insertionAdapter.d(statement, entity);
                statement.g0();
            } finally {
                insertionAdapter.c(statement);
            }
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final void markOffline(int platformType, String customId) {
        this.database.b();
        // The shared statement is taken before the try and handed back in its finally, after j().
        MarkOfflineStatement sharedStatement = this.markOfflineStatement;
        e_2 statement = sharedStatement.a();
        // isOnline = 0
        statement.A(1, 0);
        // Rows of every user with this customId and platformType are marked.
        statement.c(2, customId);
        statement.A(3, platformType);
        this.database.c();
        try {
            statement.m();
            this.database.n();
        } finally {
            this.database.j();
            sharedStatement.c(statement);
        }
    }

    @Override
    public final void deleteOldRecords(String userId) {
        this.database.b();
        DeleteOldGoodsHistoryStatement sharedStatement = this.deleteOldStatement;
        e_2 statement = sharedStatement.a();
        // A null userId binds NULL. userId=NULL is never true in SQL, so nothing is deleted.
        if (userId == null) {
            statement.R(1);
        } else {
            statement.c(1, userId);
        }
        // The same userId fills both placeholders: the outer filter and the inner newest-first
        // selection.
        if (userId == null) {
            statement.R(2);
        } else {
            statement.c(2, userId);
        }
        // 每个用户保留的最近记录条数
        statement.A(3, 500);
        this.database.c();
        try {
            statement.m();
            this.database.n();
        } finally {
            this.database.j();
            sharedStatement.c(statement);
        }
    }

    @Override
    public final ArrayList getByUserId(String userId) {
        // Newest first. A null userId matches no row and gives an empty list.
        r_2 query = r_2.l(1, "SELECT * FROM goods_history WHERE userId= ? order by updateTime DESC");
        if (userId == null) {
            query.R(1);
        } else {
            query.c(1, userId);
        }
        this.database.b();
        Cursor cursor = this.database.m(query);
        try {
            // Column positions are looked up by name, so the order SELECT * returns columns in
            // does not matter.
            int customIdIndex = b_2.a(cursor, "customId");
            int goodsIdIndex = b_2.a(cursor, "goodsId");
            int platformTypeIndex = b_2.a(cursor, "platformType");
            int goodsInfoIndex = b_2.a(cursor, "goodsInfo");
            int idIndex = b_2.a(cursor, "id");
            int updateTimeIndex = b_2.a(cursor, "updateTime");
            int userIdIndex = b_2.a(cursor, "userId");
            int isOnlineIndex = b_2.a(cursor, "isOnline");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String customId = cursor.isNull(customIdIndex) ? null : cursor.getString(customIdIndex);
                String goodsId = cursor.isNull(goodsIdIndex) ? null : cursor.getString(goodsIdIndex);
                Integer platformType = cursor.isNull(platformTypeIndex) ? null : Integer.valueOf(cursor.getInt(platformTypeIndex));
                String goodsInfoJson = cursor.isNull(goodsInfoIndex) ? null : cursor.getString(goodsInfoIndex);
                l_2 converter = this.converter;
                converter.getClass();
                pa.h_2.f(goodsInfoJson, "databaseValue");
                Object goodsInfo = ((Gson) converter.b).b(GoodsInfo.class, goodsInfoJson);
                pa.h_2.e(goodsInfo, "fromJson(...)");
                // id, updateTime and isOnline are read with no null check. Only customId, goodsId,
                // platformType, goodsInfo and userId can come back null.
                list.add(new GoodsHistoryRecord(customId, goodsId, platformType, (GoodsInfo) goodsInfo, cursor.getInt(idIndex), cursor.getLong(updateTimeIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.getInt(isOnlineIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.t();
        }
    }

    @Override
    public final ArrayList getRecordsSince(long timestamp, String customId, String userId) {
        // There is no ORDER BY, so rows come in no set order. A row whose updateTime equals
        // timestamp is included.
        r_2 query = r_2.l(3, "SELECT * FROM goods_history WHERE customId=? AND userId= ? AND updateTime >=? ");
        // A null customId or userId matches no row, so the list comes back empty.
        if (customId == null) {
            query.R(1);
        } else {
            query.c(1, customId);
        }
        if (userId == null) {
            query.R(2);
        } else {
            query.c(2, userId);
        }
        query.A(3, timestamp);
        this.database.b();
        Cursor cursor = this.database.m(query);
        try {
            int customIdIndex = b_2.a(cursor, "customId");
            int goodsIdIndex = b_2.a(cursor, "goodsId");
            int platformTypeIndex = b_2.a(cursor, "platformType");
            int goodsInfoIndex = b_2.a(cursor, "goodsInfo");
            int idIndex = b_2.a(cursor, "id");
            int updateTimeIndex = b_2.a(cursor, "updateTime");
            int userIdIndex = b_2.a(cursor, "userId");
            int isOnlineIndex = b_2.a(cursor, "isOnline");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String recordCustomId = cursor.isNull(customIdIndex) ? null : cursor.getString(customIdIndex);
                String goodsId = cursor.isNull(goodsIdIndex) ? null : cursor.getString(goodsIdIndex);
                Integer platformType = cursor.isNull(platformTypeIndex) ? null : Integer.valueOf(cursor.getInt(platformTypeIndex));
                String goodsInfoJson = cursor.isNull(goodsInfoIndex) ? null : cursor.getString(goodsInfoIndex);
                l_2 converter = this.converter;
                converter.getClass();
                pa.h_2.f(goodsInfoJson, "databaseValue");
                Object goodsInfo = ((Gson) converter.b).b(GoodsInfo.class, goodsInfoJson);
                pa.h_2.e(goodsInfo, "fromJson(...)");
                list.add(new GoodsHistoryRecord(recordCustomId, goodsId, platformType, (GoodsInfo) goodsInfo, cursor.getInt(idIndex), cursor.getLong(updateTimeIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.getInt(isOnlineIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.t();
        }
    }
}
