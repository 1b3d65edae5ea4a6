/*
 * Stores and reads home_table rows for HomePv entities on a RoomDatabase. Inserts and the
 * clear-all delete each assert they are off the main thread and run in their own transaction,
 * committed only when the SQL returns; getAll() reads every row through a pooled query and maps
 * columns onto HomePv setters. The two statement objects are built once and reused across calls.
 */
package app.data.local;

import android.database.Cursor;

import com.drareto.valsania.room.HomePv;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomePvDaoImpl implements HomePvDao {
    public final RoomDatabase database;

    /**
     * Binds one HomePv and inserts or replaces its row; acquire() and release() must pair on every
     * use.
     */
    public final HomePvInsertStatement insertStatement;

    /**
     * Deletes all of home_table and takes no parameters.
     */
    public final ClearHomePvStatement clearStatement;

    public HomePvDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertStatement = new HomePvInsertStatement(database);
        this.clearStatement = new ClearHomePvStatement(database);
    }

    @Override
    public final void insert(HomePv entity) {
        // One entity per call. endTransaction() runs in finally whether binding or execution throws.
        // setTransactionSuccessful() runs only after success.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            HomePvInsertStatement homePvInsertStatement = this.insertStatement;
            SupportSQLiteStatement statement = homePvInsertStatement.acquire();
            try {
                homePvInsertStatement.bind(statement, entity);
                // The row id that executeInsert() returns is not used.
                statement.executeInsert();
            } finally {
                homePvInsertStatement.release(statement);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void clear() {
        this.database.assertNotMainThread();
        // The statement is taken before the try and handed back in finally, after endTransaction().
        ClearHomePvStatement clearHomePvStatement = this.clearStatement;
        SupportSQLiteStatement statement = clearHomePvStatement.acquire();
        this.database.beginTransaction();
        try {
            // Empties the whole table in one statement; an already empty table is not an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            clearHomePvStatement.release(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // Zero arguments because the query has no placeholders; release() in finally returns the
        // object to Room's pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM home_table", 0);
        this.database.assertNotMainThread();
        Cursor cursor = this.database.query(query);
        try {
            // Column names here follow home_table, not the HomePv property names; each lookup
            // throws if the column is absent.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int goodsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goods_id");
            int goodTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "good_type");
            int platformIndex = CursorUtil.getColumnIndexOrThrow(cursor, "platform");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int goodsNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "goods_Name");
            int sellerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seller_Id");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                HomePv homePv = new HomePv();
                homePv.setId(cursor.getLong(idIndex));
                homePv.setGoodsId(cursor.isNull(goodsIdIndex) ? null : cursor.getString(goodsIdIndex));
                // good_type feeds goodsResType, platform feeds platformType and time_stamp feeds
                // showTime; all are read as nullable strings.
                homePv.setGoodsResType(cursor.isNull(goodTypeIndex) ? null : cursor.getString(goodTypeIndex));
                homePv.setPlatformType(cursor.isNull(platformIndex) ? null : cursor.getString(platformIndex));
                homePv.setShowTime(cursor.isNull(timeStampIndex) ? null : cursor.getString(timeStampIndex));
                homePv.setGoodsName(cursor.isNull(goodsNameIndex) ? null : cursor.getString(goodsNameIndex));
                homePv.setSellerId(cursor.isNull(sellerIdIndex) ? null : cursor.getString(sellerIdIndex));
                list.add(homePv);
            }
            // Row order is whatever SQLite returns, as the query has no ORDER BY; an empty table
            // gives an empty list.
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
