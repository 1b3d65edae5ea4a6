/*
 * Holds reusable SQL that deletes every row of home_table, with no parameters to bind before
 * running it.
 */
package app.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearHomePvStatement extends SharedSQLiteStatement {
    public ClearHomePvStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM home_table";
    }
}
