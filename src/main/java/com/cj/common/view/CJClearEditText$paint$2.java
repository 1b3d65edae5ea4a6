package com.cj.common.view;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CJClearEditText$paint$2 extends Lambda<Paint> implements Function0<Paint> {
    public static final CJClearEditText$paint$2 INSTANCE;

    @Override
    public final Paint invoke() {
        // Flag 3 combines anti-aliasing (1) and bitmap filtering (2), so the scaled button icons
        // draw smoothly. The lazy delegate creates this paint once, on first use.
        Paint paint = new Paint(3);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    public CJClearEditText$paint$2() {
        super(0);
    }

    static {
        CJClearEditText$paint$2 instance = new CJClearEditText$paint$2();
        INSTANCE = instance;
    }
}
