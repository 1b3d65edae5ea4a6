package com.cj.common.view.cjtab.bottom;

import oa.Function0;

import pa.Lambda;

/**
 * Default interceptor of the image-URL constructors; invoke always returns false.
 */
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
