// Stand-in for the JD Kepler SDK's DevSetting (com.kepler.jd, not served): whether the SDK logs for
// debugging.
package com.kepler.jd.sdk.dev;

public final class DevSetting {
    public static boolean debug;

    private DevSetting() {
    }
}
