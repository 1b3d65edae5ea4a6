package crash;

import app.util.CollectionUtils;

/**
 * Holds what the crash reporting set-up keeps from the start of the app.
 */
public final class CrashHelper {

    public static final CrashHelper INSTANCE = new CrashHelper();

    public static CollectionUtils collectionUtils;

    private CrashHelper() {
    }
}
