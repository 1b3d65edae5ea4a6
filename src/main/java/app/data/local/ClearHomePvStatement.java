package app.data.local;

import app.action.p_2;
import app.action.v_2;

/**
 * Deletes every row of home_table, since there is no WHERE clause.
 */
public final class ClearHomePvStatement extends v_2 {
    public ClearHomePvStatement(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM home_table";
    }
}
