/*
 * A Runnable that carries three untyped values and an action id and casts the values according to
 * the id when it runs. Id 0 builds a confirm-dialog callback from a JsBridge, a JSON holder and a
 * target string, and passes it to GoodsJumper.jumpIfTbAuthorized with the bridge's context. Id 1
 * saves a list of files to a context with a progress listener. The caller must pass values whose
 * types match the id, or run throws ClassCastException.
 */
package jsbridge;

import retrofit2.Call;
import retrofit2.Callback;

import android.content.Context;

import app.mine.setting2.GoodsJumper;

import com.cj.common.tools.FileUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ExportTask implements Runnable {
    public final int actionId;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0: {
                JsBridge bridge = (JsBridge) this.first;
                Ref.ObjectRef jsonObject = (Ref.ObjectRef) this.second;
                String target = (String) this.third;
                // These checks throw before any work when a bridge-case value is null.
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(target, "$target");
                JsBridge.ConfirmDialogCallback action = new JsBridge.ConfirmDialogCallback(bridge, jsonObject, target);
                GoodsJumper.jumpIfTbAuthorized(bridge.context, action);
                return;
            }
            case 1:
                FileUtils.Companion.saveFiles((List) this.first, (Context) this.second, (FileUtils.OnSaveProgressListener) this.third);
                return;
            default: {
                // Other ids expect a call, a callback and a Throwable, and report the call with
                // that error.
                Call call = (Call) this.first;
                Callback callback = (Callback) this.second;
                Throwable error = (Throwable) this.third;
                callback.onFailure(call, error);
                return;
            }
        }
    }

    /**
     * The three values come first and the id last, in the order run casts them.
     */
    public ExportTask(Object obj, Object obj2, Object obj3, int i) {
        this.actionId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
