/*
 * Runnable that shows a fixed toast picked by kind. Kinds 0 and 1 use the same texts as
 * GalleryToastRunnable kinds 0 and 1, kind 2 shows a third message, and any other kind shows
 * nothing.
 */
package app.listener;

import app.channelflow.internal.ToastUtil;
import kotlin.Unit;

public final class SaveResultRunnable implements Runnable {
    public final int kind;

    public SaveResultRunnable(int i) {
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
                ToastUtil.showToast("\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
                return;
            default: {
                Unit result = Unit.INSTANCE;
                return;
            }
        }
    }
}
