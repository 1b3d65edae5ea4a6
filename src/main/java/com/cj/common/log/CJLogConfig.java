/*
 * Default logging settings are global tag "JLog" with logging enabled; subclasses override either
 * one.
 */
package com.cj.common.log;

public abstract class CJLogConfig {
    public String getGlobalTag() {
        return "JLog";
    }

    public boolean enable() {
        return true;
    }
}
