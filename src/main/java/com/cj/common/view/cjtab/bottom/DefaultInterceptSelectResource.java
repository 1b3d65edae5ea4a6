/*
 * Shared zero-argument Kotlin function that always returns false; JTabBottomInfo's resource-id
 * constructors pass it as the default select interceptor through their delegation chain.
 */
package com.cj.common.view.cjtab.bottom;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
