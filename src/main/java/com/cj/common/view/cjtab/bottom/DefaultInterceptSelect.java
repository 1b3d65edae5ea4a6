/*
 * Shared zero-argument Kotlin function that always returns false; JTabBottomInfo's icon-font
 * constructor passes it as the default select interceptor.
 */
package com.cj.common.view.cjtab.bottom;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
