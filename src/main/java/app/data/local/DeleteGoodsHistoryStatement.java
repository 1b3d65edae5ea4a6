/*
 * Supplies delete-by-id SQL for goods_history rows; bind() fills its single placeholder with the
 * record's id.
 */
package app.data.local;

import com.drareto.valsania.room.GoodsHistoryRecord;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteGoodsHistoryStatement extends EntityDeletionOrUpdateAdapter<GoodsHistoryRecord> {
    public DeleteGoodsHistoryStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `goods_history` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, GoodsHistoryRecord entity) {
        // Only the id picks the row, so the record's other fields may hold any value.
        statement.bindLong(1, entity.getId());
    }
}
