/*
 * Shared one-argument function that shows an avatar upload success toast and returns Unit.
 */
package app.mine.setting;

import app.channelflow.internal.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadSuccessToast extends Lambda implements Function1 {
    public static final UploadSuccessToast INSTANCE = new UploadSuccessToast();

    public UploadSuccessToast() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is not used, but the cast still throws ClassCastException for a non-String
        // value.
        String it = (String) obj;
        ToastUtil.showSuccessToast("头像上传成功");
        return Unit.INSTANCE;
    }
}
