package com.cj.common.view.cjtab.bottom;

import oa.Function0;

import pa.Lambda;

/**
 * Default interceptor of the icon-font constructors; invoke always returns false.
 */
final class DefaultInterceptSelect extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultInterceptSelect INSTANCE = new DefaultInterceptSelect();

    DefaultInterceptSelect() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
