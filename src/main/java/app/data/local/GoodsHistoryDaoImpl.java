/*
 * Runs goods_history reads and writes on a RoomDatabase, storing each record's GoodsInfo as JSON
 * text through the shared converter. Writes use statement objects built once in the constructor:
 * each asserts it is off the main thread, opens a transaction, marks it successful only after the
 * SQL returns and always ends it, so a throw rolls the change back. Reads bind parameters into a
 * pooled RoomSQLiteQuery, map each cursor row back into a GoodsHistoryRecord, and close the cursor
 * and release the query in finally.
 */
package app.data.local;

import android.database.Cursor;


import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.room.GoodsHistoryRecord;
import com.google.gson.Gson;

import java.util.ArrayList;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoodsHistoryDaoImpl implements GoodsHistoryDao {
    /**
     * Every statement and query below runs against this database, and its transaction calls
     * bracket each write.
     */
    public final RoomDatabase database;
    /**
     * An anonymous adapter whose bind() serialises GoodsInfo with converter; the field initialiser
     * runs before the constructor body, so converter is ready when the adapter is built.
     */
    public final EntityInsertionAdapter<GoodsHistoryRecord> insertStatement;
    /**
     * These wrap fixed SQL and are reused across calls; each acquire() must be matched by
     * release() so the compiled statement can be handed out again.
     */
    public final DeleteGoodsHistoryStatement deleteStatement;
    public final MarkOfflineStatement markOfflineStatement;
    public final DeleteOldGoodsHistoryStatement deleteOldStatement;
    /**
     * Holds a Gson in its gson field; the insert binder writes GoodsInfo to JSON with it and both
     * readers parse it back.
     */
    public final GoodsInfoConverter converter = new GoodsInfoConverter();

    public GoodsHistoryDaoImpl(RoomDatabase database) {
        this.database = database;

        // Bind positions 1 to 8 follow the column list in createQuery(): customId, goodsId, platformType,
        // goodsInfo, id, updateTime, userId, isOnline.
        this.insertStatement = new EntityInsertionAdapter<GoodsHistoryRecord>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, GoodsHistoryRecord obj) {
                GoodsHistoryRecord entity = (GoodsHistoryRecord) obj;
                // Nullable columns bind NULL explicitly; a null Integer platformType would
                // otherwise fail on intValue().
                if (entity.getCustomId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getCustomId());
                }
                if (entity.getGoodsId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getGoodsId());
                }
                if (entity.getPlatformType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getPlatformType().intValue());
                }
                // 商品信息以json形式存储
                GoodsInfoConverter converter = GoodsHistoryDaoImpl.this.converter;
                GoodsInfo goodsInfo = entity.getGoodsInfo();
                converter.getClass();
                // Throws when the record's GoodsInfo is null, before column 4 is bound, so nothing
                // is written and insert() rolls its transaction back.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsInfo, "info");
                String json = ((Gson) converter.gson).toJson(goodsInfo);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                statement.bindString(4, json);
                // The query wraps this slot in nullif(?, 0): an id of 0 goes in as NULL, leaving
                // the key to the database, while any other id goes in as given.
                statement.bindLong(5, entity.getId());
                statement.bindLong(6, entity.getUpdateTime());
                if (entity.getUserId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUserId());
                }
                statement.bindLong(8, entity.isOnline());
            }

            @Override
            public final String createQuery() {
                // OR REPLACE turns a key conflict into delete-then-insert instead of an error.
                return "INSERT OR REPLACE INTO `goods_history` (`customId`,`goodsId`,`platformType`,`goodsInfo`,`id`,`updateTime`,`userId`,`isOnline`) VALUES (?,?,?,?,nullif(?, 0),?,?,?)";
            }
        };

        this.deleteStatement = new DeleteGoodsHistoryStatement(database);

        this.markOfflineStatement = new MarkOfflineStatement(database);

        this.deleteOldStatement = new DeleteOldGoodsHistoryStatement(database);
    }

    @Override
    public final void delete(GoodsHistoryRecord entity) {
        // endTransaction() in finally runs whether or not the statement throws. setTransactionSuccessful()
        // is reached only when executeUpdateDelete() returned normally.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            DeleteGoodsHistoryStatement deleteGoodsHistoryStatement = this.deleteStatement;
            SupportSQLiteStatement statement = deleteGoodsHistoryStatement.acquire();
            try {
                statement.bindLong(1, entity.getId());
                statement.executeUpdateDelete();
            } finally {
                // Released before the transaction is marked successful, so the statement returns
                // to the cache even if executeUpdateDelete() throws.
                deleteGoodsHistoryStatement.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(GoodsHistoryRecord entity) {
        // Runs before beginTransaction(), so a main-thread call fails without opening a
        // transaction.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            EntityInsertionAdapter<GoodsHistoryRecord> insertionAdapter = this.insertStatement;
            // insert() acquires the adapter's statement, calls bind() above, executes and releases
            // it; a throw from bind() leaves setTransactionSuccessful() unreached.
            insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Flags goods offline for every user at once, since the UPDATE filters only by customId and
     * platformType.
     */
    @Override
    public final void markOffline(int platformType, String customId) {
        this.database.assertNotMainThread();
        // The shared statement is taken before the try and handed back in its finally, after endTransaction().
        MarkOfflineStatement sharedStatement = this.markOfflineStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // isOnline = 0
        statement.bindLong(1, 0);
        statement.bindString(2, customId);
        statement.bindLong(3, platformType);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /**
     * Keeps each user's 500 newest rows by updateTime and deletes the rest: a user with 503 rows
     * loses the 3 oldest, one with 500 or fewer loses none. Rows tied on updateTime at the cut-off
     * are kept or dropped in whatever order SQLite picks.
     */
    @Override
    public final void deleteOldRecords(String userId) {
        this.database.assertNotMainThread();
        DeleteOldGoodsHistoryStatement sharedStatement = this.deleteOldStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Both slots carry the same userId, one for the outer delete and one for the inner
        // ranking; a null binds NULL, which userId=? never matches, so nothing is deleted.
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        // 每个用户保留的最近记录条数
        statement.bindLong(3, 500);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            sharedStatement.release(statement);
        }
    }

    /**
     * Returns that user's rows newest first; an unknown or null user yields an empty list rather
     * than null, since userId=NULL never matches.
     */
    @Override
    public final ArrayList getByUserId(String userId) {
        // The 1 is the count of ? placeholders; release() in finally returns the query object to
        // Room's pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM goods_history WHERE userId= ? order by updateTime DESC", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // Checked after binding but before the database is queried.
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query);
        try {
            // Each lookup throws if the column is absent, before any row is read.
            int customIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customId");
            int goodsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goodsId");
            int platformTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platformType");
            int goodsInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goodsInfo");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String customId = cursor.isNull(customIdIndex) ? null : cursor.getString(customIdIndex);
                String goodsId = cursor.isNull(goodsIdIndex) ? null : cursor.getString(goodsIdIndex);
                Integer platformType = cursor.isNull(platformTypeIndex) ? null : Integer.valueOf(cursor.getInt(platformTypeIndex));
                String goodsInfoJson = cursor.isNull(goodsInfoIndex) ? null : cursor.getString(goodsInfoIndex);
                GoodsInfoConverter converter = this.converter;
                converter.getClass();
                // A row whose goodsInfo is NULL makes this check throw and abandons the whole
                // read; finally still closes the cursor and releases the query.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsInfoJson, "databaseValue");
                Object goodsInfo = ((Gson) converter.gson).fromJson(goodsInfoJson, GoodsInfo.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(goodsInfo, "fromJson(...)");
                // Constructor order matches the insert column order: customId, goodsId,
                // platformType, goodsInfo, id, updateTime, userId, isOnline.
                list.add(new GoodsHistoryRecord(customId, goodsId, platformType, (GoodsInfo) goodsInfo, cursor.getInt(idIndex), cursor.getLong(updateTimeIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.getInt(isOnlineIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Matches customId and userId together with updateTime at or after timestamp, so timestamp
     * 1000 includes a row at 1000 and excludes one at 999; a null customId or userId matches
     * nothing, and order is unspecified with no ORDER BY.
     */
    @Override
    public final ArrayList getRecordsSince(long timestamp, String customId, String userId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM goods_history WHERE customId=? AND userId= ? AND updateTime >=? ", 3);
        if (customId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customId);
        }
        if (userId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, userId);
        }
        query.bindLong(3, timestamp);
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query);
        try {
            int customIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customId");
            int goodsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goodsId");
            int platformTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platformType");
            int goodsInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goodsInfo");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int isOnlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Named apart from the customId parameter, which a local of the same name would
                // clash with; the mapping otherwise matches getByUserId().
                String recordCustomId = cursor.isNull(customIdIndex) ? null : cursor.getString(customIdIndex);
                String goodsId = cursor.isNull(goodsIdIndex) ? null : cursor.getString(goodsIdIndex);
                Integer platformType = cursor.isNull(platformTypeIndex) ? null : Integer.valueOf(cursor.getInt(platformTypeIndex));
                String goodsInfoJson = cursor.isNull(goodsInfoIndex) ? null : cursor.getString(goodsInfoIndex);
                GoodsInfoConverter converter = this.converter;
                converter.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goodsInfoJson, "databaseValue");
                Object goodsInfo = ((Gson) converter.gson).fromJson(goodsInfoJson, GoodsInfo.class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(goodsInfo, "fromJson(...)");
                list.add(new GoodsHistoryRecord(recordCustomId, goodsId, platformType, (GoodsInfo) goodsInfo, cursor.getInt(idIndex), cursor.getLong(updateTimeIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.getInt(isOnlineIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
