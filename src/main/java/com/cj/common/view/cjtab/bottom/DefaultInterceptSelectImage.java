/*
 * Shared zero-argument Kotlin function that always returns false; JTabBottomInfo's image-URL
 * constructor passes it as the default select interceptor.
 */
package com.cj.common.view.cjtab.bottom;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DefaultInterceptSelectImage extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultInterceptSelectImage INSTANCE = new DefaultInterceptSelectImage();

    DefaultInterceptSelectImage() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
