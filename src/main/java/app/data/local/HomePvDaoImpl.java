package app.data.local;

import android.database.Cursor;

import com.drareto.valsania.room.HomePv;

import java.util.ArrayList;

import app.action.p_2;
import app.action.r_2;

import q0.b_2;

import r0.e_2;

public final class HomePvDaoImpl implements HomePvDao {
    public final p_2 database;

    public final HomePvInsertStatement insertStatement;

    public final ClearHomePvStatement clearStatement;

    public HomePvDaoImpl(p_2 database) {
        this.database = database;
        this.insertStatement = new HomePvInsertStatement(database);
        this.clearStatement = new ClearHomePvStatement(database);
    }

    @Override
    public final void insert(HomePv entity) {
        // One entity per call. j() runs in finally whether binding or execution throws. n() runs
        // only after success.
        this.database.b();
        this.database.c();
        try {
            HomePvInsertStatement homePvInsertStatement = this.insertStatement;
            e_2 statement = homePvInsertStatement.a();
            try {
                homePvInsertStatement.d(statement, entity);
                statement.g0();
            } finally {
                homePvInsertStatement.c(statement);
            }
            this.database.n();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final void clear() {
        this.database.b();
        // The statement is taken before the try and handed back in finally, after j().
        ClearHomePvStatement clearHomePvStatement = this.clearStatement;
        e_2 statement = clearHomePvStatement.a();
        this.database.c();
        try {
            statement.m();
            this.database.n();
        } finally {
            this.database.j();
            clearHomePvStatement.c(statement);
        }
    }

    @Override
    public final ArrayList getAll() {
        // There is no ORDER BY, so list order is not fixed. An empty table gives an empty list.
        r_2 query = r_2.l(0, "SELECT * FROM home_table");
        this.database.b();
        Cursor cursor = this.database.m(query);
        try {
            // Columns are found by name. good_type maps to goodsResType, platform to platformType,
            // and time_stamp to showTime.
            int idIndex = b_2.a(cursor, "id");
            int goodsIdIndex = b_2.a(cursor, "goods_id");
            int goodTypeIndex = b_2.a(cursor, "good_type");
            int platformIndex = b_2.a(cursor, "platform");
            int timeStampIndex = b_2.a(cursor, "time_stamp");
            int goodsNameIndex = b_2.a(cursor, "goods_Name");
            int sellerIdIndex = b_2.a(cursor, "seller_Id");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                HomePv homePv = new HomePv();
                // id is read with no null check. Every other column may come back null.
                homePv.setId(cursor.getLong(idIndex));
                homePv.setGoodsId(cursor.isNull(goodsIdIndex) ? null : cursor.getString(goodsIdIndex));
                homePv.setGoodsResType(cursor.isNull(goodTypeIndex) ? null : cursor.getString(goodTypeIndex));
                homePv.setPlatformType(cursor.isNull(platformIndex) ? null : cursor.getString(platformIndex));
                homePv.setShowTime(cursor.isNull(timeStampIndex) ? null : cursor.getString(timeStampIndex));
                homePv.setGoodsName(cursor.isNull(goodsNameIndex) ? null : cursor.getString(goodsNameIndex));
                homePv.setSellerId(cursor.isNull(sellerIdIndex) ? null : cursor.getString(sellerIdIndex));
                list.add(homePv);
            }
            return list;
        } finally {
            cursor.close();
            query.t();
        }
    }
}
