package app.kepler.init;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class IdentityRecord {

    public String name;
    public String type;
    public String imei;
    public String mac;
    public String serial;
    public File file;

    public IdentityRecord() {
    }

    public IdentityRecord(String name, String type, String imei, String mac,
                          String serial) {
        this.name = name;
        this.type = type;
        this.imei = imei;
        this.mac = mac;
        this.serial = serial;
    }

    /**
     * Two records are equal when imei, mac and serial match; name, type and file are ignored. A
     * null or a non-record argument falls back to reference equality.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof IdentityRecord))
            return super.equals(object);

        IdentityRecord r = (IdentityRecord) object;
        return Intrinsics.areEqual(r.imei, this.imei) && Intrinsics.areEqual(r.mac, this.mac) && Intrinsics.areEqual(r.serial, this.serial);
    }

}
