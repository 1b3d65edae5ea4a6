/*
 * Runnable that shows one fixed toast chosen by kind, suited to posting on the UI thread from
 * background save work. Kinds 0 to 3 use showToast, and kinds 0 and 3 share the same text; any
 * other kind uses showErrorToast.
 */
package app.listener;

import app.channelflow.internal.ToastUtil;

public final class GalleryToastRunnable implements Runnable {
    public final int kind;

    public GalleryToastRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ToastUtil.showToast("\u56fe\u7247\u5df2\u4fdd\u5b58\u81f3\u624b\u673a\u76f8\u518c");
                return;
            case 1:
                ToastUtil.showToast("\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c");
                return;
            case 2:
                ToastUtil.showToast("\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
                return;
            case 3:
                ToastUtil.showToast("\u5df2\u4fdd\u5b58\u81f3\u624b\u673a\u76f8\u518c");
                return;
            default:
                ToastUtil.showErrorToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25~");
                return;
        }
    }
}
