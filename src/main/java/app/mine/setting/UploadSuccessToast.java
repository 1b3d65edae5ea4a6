package app.mine.setting;

import app.channelflow.internal.ToastUtil;

import ea.Unit;
import oa.Function1;
import pa.Lambda;

/**
 * Shared stateless instance. The uploaded string is ignored and a fixed success toast is shown.
 */
public final class UploadSuccessToast extends Lambda implements Function1 {
    public static final UploadSuccessToast INSTANCE = new UploadSuccessToast();

    public UploadSuccessToast() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        ToastUtil.showSuccessToast("头像上传成功");
        return Unit.INSTANCE;
    }
}
