package com.cj.common.view.cjtab.bottom;

import oa.Function0;

import pa.Lambda;

/**
 * Default interceptor of the resource-id constructors; invoke always returns false.
 */
final class DefaultInterceptSelectResource extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultInterceptSelectResource INSTANCE = new DefaultInterceptSelectResource();

    DefaultInterceptSelectResource() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
