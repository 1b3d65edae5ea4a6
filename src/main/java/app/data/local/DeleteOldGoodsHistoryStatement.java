package app.data.local;

import app.action.p_2;
import app.action.v_2;

/**
 * For one userId, keeps the LIMIT newest rows by updateTime and deletes the rest of that user's
 * rows.
 */
public final class DeleteOldGoodsHistoryStatement extends v_2 {
    public DeleteOldGoodsHistoryStatement(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM goods_history where userId=? AND id not in (SELECT id FROM(SELECT id FROM goods_history WHERE userId=? ORDER BY updateTime DESC LIMIT ?)a)";
    }
}
