/*
 * Config with a fixed tag and an enabled flag, both set at construction.
 * CJLogManager.setCjLogConfig uses it to change logging settings.
 */
package com.cj.common.log;

public final class SimpleCJLogConfig
        extends CJLogConfig {
    public SimpleCJLogConfig(String globalTag, boolean enable) {
        this.globalTag = globalTag;
        this.enable = enable;
    }

    final String globalTag;
    final boolean enable;

    @Override
    public String getGlobalTag() {
        return globalTag;
    }

    @Override
    public boolean enable() {
        return enable;
    }
}
