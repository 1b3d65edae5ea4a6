/*
 * Holds the process-wide logging configuration in one static instance that CJLog reads on every
 * call. init creates that instance from a config and replaces any earlier one. setCjLogConfig
 * swaps only the config, and only after init has run, since it throws otherwise. Config can be
 * replaced at any time, and later log calls see the new settings.
 */
package com.cj.common.log;

public final class CJLogManager {
    public static final Companion Companion = new Companion();

    /**
     * Stays null until init or setInstance runs. CJLog checks it on every call.
     */
    private static CJLogManager instance;

    private CJLogConfig config;

    public final CJLogConfig getConfig() {
        return config;
    }

    public final void setConfig(CJLogConfig config) {
        this.config = config;
    }

    /**
     * The config may be null here; CJLog then throws when logging through this manager.
     */
    public CJLogManager(CJLogConfig c) {
        config = c;
    }

    /** Kotlin callers reach the companion's init as CJLogManager.init. */
    public static void init(CJLogConfig config) {
        Companion.init(config);
    }


    public static final class Companion {
        private Companion() {}

        public final CJLogManager getInstance() {
            return CJLogManager.instance;
        }

        public final void setInstance(CJLogManager cJLogManager) {
            CJLogManager.instance = cJLogManager;
        }

        public final void init(CJLogConfig config) {
            setInstance(new CJLogManager(config));
        }

        /**
         * Replaces the config on the existing manager with fixed values. It throws a checked
         * Exception if init has not run yet.
         */
        public final void setCjLogConfig(final String globalTag, final boolean enable) throws Exception {
            String str = "请先初始化CJLog";
            if (CJLogManager.Companion.getInstance() != null) {
                CJLogManager instance = CJLogManager.Companion.getInstance();
                instance.setConfig(new SimpleCJLogConfig(globalTag, enable));
                return;
            }
            throw new Exception(str);
        }
    }
}
