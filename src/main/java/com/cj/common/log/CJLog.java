/*
 * Writes log messages to Android's Log at a chosen priority. The static methods and the level
 * helpers route into one chain of Companion.log overloads. The tag is resolved from the global tag
 * in CJLogManager's config, or is passed in by the caller. The chain then checks that the manager
 * exists, drops the message if the config is disabled, and joins the arguments into one body.
 * CJLogManager must be initialized before any call, or a RuntimeException is thrown.
 */
package com.cj.common.log;

import android.util.Log;

public final class CJLog {
    /**
     * Shared stateless instance that holds every logging overload; the static methods below
     * delegate to it.
     */
    public static final Companion Companion = new Companion();

    /** For Kotlin callers, which reach the Companion's methods as CJLog.d(...) and so on. */
    public static void d(Object... contents) {
        Companion.d(contents);
    }

    public static void dt(String tag, Object... contents) {
        Companion.dt(tag, contents);
    }

    public static void i(Object... contents) {
        Companion.i(contents);
    }

    public static void e(Object... contents) {
        Companion.e(contents);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Picks the tag from the current config's global tag, or from "JLog" when that tag is
         * null. If the manager itself is null, the tag still falls back, but the next overload
         * throws.
         */
        public final void log(int type, Object[] contents) {
            String str = null;
            CJLogManager instance = CJLogManager.Companion.getInstance();
            if (instance != null) {
                CJLogConfig config = instance.getConfig();
                if (config != null) {
                    str = config.getGlobalTag();
                }
            }
            // fall back to the default tag when no config or tag is set
            if (str == null) {
                str = "JLog";
            }
            log(type, str, contents);
        }

        /**
         * Requires both a manager instance and a config; otherwise it throws rather than logging.
         */
        public final void log(int type, String tag, Object[] contents) {
            if (CJLogManager.Companion.getInstance() != null) {
                CJLogManager instance = CJLogManager.Companion.getInstance();
                if (instance.getConfig() != null) {
                    CJLogManager instance2 = CJLogManager.Companion.getInstance();
                    CJLogConfig config = instance2.getConfig();
                    log(config, type, tag, contents);
                    return;
                }
            }
            throw new RuntimeException("JLog需要先初始化才能使用");
        }

        public final void log(CJLogConfig config, int i, String tag, Object[] contents) {
            // A disabled config drops messages silently, and the body is not even built.
            if (!config.enable()) {
                return;
            }
            // The priority is one of the Log constants supplied by the v, d, i, w, e and a
            // helpers.
            Log.println(i, tag, parseBody(contents));
        }

        public final void v(Object... contents) {
            log(Log.VERBOSE, contents);
        }

        public final void vt(String tag, Object... contents) {
            log(Log.VERBOSE, tag, contents);
        }

        public final void d(Object... contents) {
            log(Log.DEBUG, contents);
        }

        public final void dt(String tag, Object... contents) {
            log(Log.DEBUG, tag, contents);
        }

        public final void i(Object... contents) {
            log(Log.INFO, contents);
        }

        public final void it(String tag, Object... contents) {
            log(Log.INFO, tag, contents);
        }

        public final void w(Object... contents) {
            log(Log.WARN, contents);
        }

        public final void wt(String tag, Object... contents) {
            log(Log.WARN, tag, contents);
        }

        public final void e(Object... contents) {
            log(Log.ERROR, contents);
        }

        public final void et(String tag, Object... contents) {
            log(Log.ERROR, tag, contents);
        }

        public final void a(Object... contents) {
            log(Log.ASSERT, contents);
        }

        public final void at(String tag, Object... contents) {
            log(Log.ASSERT, tag, contents);
        }

        /**
         * Joins each argument's toString() with ";" as the separator. For example, ("id", 42)
         * becomes "id;42", and no arguments give "".
         */
        public final String parseBody(Object[] contents) {
            StringBuilder buff = new StringBuilder();
            for (Object content : contents) {
                // A null argument throws NullPointerException here.
                buff.append(content.toString()).append(";");
            }
            // Removes the trailing ";" left by the last argument. The check skips this when no
            // argument was appended.
            if (buff.length() > 0) {
                buff.deleteCharAt(buff.length() - 1);
            }
            return buff.toString();
        }
    }
}
