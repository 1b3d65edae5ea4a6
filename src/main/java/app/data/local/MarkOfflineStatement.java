package app.data.local;

import app.action.p_2;
import app.action.v_2;

/**
 * Placeholders in order are isOnline, customId, platformType. Callers bind in that order.
 */
public final class MarkOfflineStatement extends v_2 {
    public MarkOfflineStatement(p_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE  goods_history SET isOnline=? WHERE customId=? AND platformType=?";
    }
}
