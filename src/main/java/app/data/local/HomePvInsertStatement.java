package app.data.local;

import com.drareto.valsania.room.HomePv;

import app.action.h_2;
import app.action.p_2;

import r0.e_2;

/**
 * Bind positions 1 to 7 follow the column list in b(): id, goods_id, good_type, platform,
 * time_stamp, goods_Name, seller_Id.
 */
public final class HomePvInsertStatement extends h_2<HomePv> {
    public HomePvInsertStatement(p_2 database) {
        super(database);
    }

    @Override
    public final void d(e_2 statement, Object obj) {
        HomePv entity = (HomePv) obj;
        // id is bound as a plain number, and the SQL turns 0 into NULL.
        statement.A(1, entity.getId());
        // Null strings are bound as SQL NULL, so every placeholder is set.
        if (entity.getGoodsId() == null) {
            statement.R(2);
        } else {
            statement.c(2, entity.getGoodsId());
        }
        if (entity.getGoodsResType() == null) {
            statement.R(3);
        } else {
            statement.c(3, entity.getGoodsResType());
        }
        if (entity.getPlatformType() == null) {
            statement.R(4);
        } else {
            statement.c(4, entity.getPlatformType());
        }
        if (entity.getShowTime() == null) {
            statement.R(5);
        } else {
            statement.c(5, entity.getShowTime());
        }
        if (entity.getGoodsName() == null) {
            statement.R(6);
        } else {
            statement.c(6, entity.getGoodsName());
        }
        if (entity.getSellerId() == null) {
            statement.R(7);
        } else {
            statement.c(7, entity.getSellerId());
        }
    }

    @Override
    public final String b() {
        // With OR REPLACE, a row that clashes on a unique column is replaced and the insert does
        // not fail.
        return "INSERT OR REPLACE INTO `home_table` (`id`,`goods_id`,`good_type`,`platform`,`time_stamp`,`goods_Name`,`seller_Id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
