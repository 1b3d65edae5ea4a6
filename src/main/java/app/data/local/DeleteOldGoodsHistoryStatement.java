/*
 * Holds SQL that deletes a user's goods_history rows outside their newest N by updateTime;
 * parameters are userId, userId again, then N.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldGoodsHistoryStatement extends SharedSQLiteStatement {
    public DeleteOldGoodsHistoryStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM goods_history where userId=? AND id not in (SELECT id FROM(SELECT id FROM goods_history WHERE userId=? ORDER BY updateTime DESC LIMIT ?)a)";
    }
}
