/*
 * Holds a ChuckerDatabase reference in one final field, set once by the constructor.
 */
package app.httplog;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

public final class ChuckerDatabaseHolder {
    public final ChuckerDatabase database;

    public ChuckerDatabaseHolder(ChuckerDatabase chuckerDatabase) {
        this.database = chuckerDatabase;
    }
}
