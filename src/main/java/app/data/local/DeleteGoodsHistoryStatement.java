package app.data.local;

import com.drareto.valsania.room.GoodsHistoryRecord;

import app.action.g_2;
import app.action.p_2;

/**
 * Deletes the row whose id equals the bound value. No other field is compared.
 */
public final class DeleteGoodsHistoryStatement extends g_2<GoodsHistoryRecord> {
    public DeleteGoodsHistoryStatement(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `goods_history` WHERE `id` = ?";
    }
}
