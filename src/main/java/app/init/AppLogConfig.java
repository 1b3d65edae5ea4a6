/*
 * Configures CJLog so that enable() reports false and every entry carries a fixed global tag.
 */
package app.init;

import com.cj.common.log.CJLogConfig;

public final class AppLogConfig extends CJLogConfig {
    @Override
    public final boolean enable() {
        return false;
    }

    @Override
    public final String getGlobalTag() {
        return "淘全";
    }
}
