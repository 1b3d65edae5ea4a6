/*
 * Shared zero-argument Kotlin function that always returns false; JTabBottomInfo uses it as the
 * field initializer for its select interceptor.
 */
package com.cj.common.view.cjtab.bottom;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class InterceptSelectDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final InterceptSelectDefault INSTANCE = new InterceptSelectDefault();

    InterceptSelectDefault() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
