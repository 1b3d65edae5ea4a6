// Stand-in for JD's LoadDoor (com.jd.sec.startId, not served): gives the id of this start of the app,
// made once a process.
package com.jd.sec.startId;

import android.content.Context;

import java.util.UUID;

public final class LoadDoor {
    private static final LoadDoor INSTANCE = new LoadDoor();
    private final String startId = UUID.randomUUID().toString();

    private LoadDoor() {
    }

    public static LoadDoor getInstance() {
        return INSTANCE;
    }

    public String getStartId(Context context) {
        return startId;
    }
}
