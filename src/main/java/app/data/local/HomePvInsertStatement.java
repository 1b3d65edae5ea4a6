/*
 * Supplies the insert-or-replace SQL for home_table and binds a HomePv's id and six nullable
 * string fields into it.
 */
package app.data.local;

import com.drareto.valsania.room.HomePv;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Bind positions 1 to 7 follow the column list in createQuery(): id, goods_id, good_type, platform,
 * time_stamp, goods_Name, seller_Id.
 */
public final class HomePvInsertStatement extends EntityInsertionAdapter<HomePv> {
    public HomePvInsertStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, HomePv obj) {
        HomePv entity = (HomePv) obj;
        // The query wraps this slot in nullif(?, 0): an id of 0 is stored as NULL, leaving the key
        // to the database, while a nonzero id goes in as given and, under OR REPLACE, displaces
        // any row it conflicts with.
        statement.bindLong(1, entity.getId());
        // Each string field binds NULL explicitly when its getter returns null, so absent values
        // become SQL NULL.
        if (entity.getGoodsId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getGoodsId());
        }
        if (entity.getGoodsResType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getGoodsResType());
        }
        if (entity.getPlatformType() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPlatformType());
        }
        if (entity.getShowTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getShowTime());
        }
        if (entity.getGoodsName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getGoodsName());
        }
        if (entity.getSellerId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getSellerId());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE turns a key conflict into delete-then-insert rather than an error.
        return "INSERT OR REPLACE INTO `home_table` (`id`,`goods_id`,`good_type`,`platform`,`time_stamp`,`goods_Name`,`seller_Id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
