/*
 * Holds the UPDATE that sets isOnline on every goods_history row matching a customId and
 * platformType; the new value binds first.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkOfflineStatement extends SharedSQLiteStatement {
    public MarkOfflineStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE  goods_history SET isOnline=? WHERE customId=? AND platformType=?";
    }
}
