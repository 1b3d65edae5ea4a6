/*
 * A Runnable that holds a bridge and three strings and, when it runs, picks its path by actionId.
 * The strings mean different things per id: target type, target content and params JSON for id 0,
 * and type, target and data for the rest. Ids 0 and the default wrap the strings in a bridge
 * callback that is passed, with the bridge's context, to GoodsJumper.jumpIfTbAuthorized. Id 1
 * calls the web activity at once. Each path first checks that the bridge and all three strings are
 * non-null and throws if any is null.
 */
package jsbridge;

import app.mine.setting2.GoodsJumper;

import com.drareto.valsania.web.NormalWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * This runs on actionId: 0 copies the activity code, 1 hands the strings to the web activity, and
 * any other value hands the jump to the web activity; 0 and the others wait for the tb auth.
 */
public final class WebActionTask implements Runnable {
    public final int actionId;
    public final JsBridge bridge;
    public final String type;
    public final String target;
    public final String data;

    @Override
    public final void run() {
        int actionId = this.actionId;
        String data = this.data;
        String target = this.target;
        String type = this.type;
        JsBridge bridge = this.bridge;
        switch (actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(type, "$targetType");
                Intrinsics.checkNotNullParameter(target, "$targetContent");
                Intrinsics.checkNotNullParameter(data, "$paramsJson");
                JsBridge.CopyCodeCallback action = new JsBridge.CopyCodeCallback(bridge, type, target, data);
                GoodsJumper.jumpIfTbAuthorized(bridge.context, action);
                return;
            }
            case 1:
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(target, "$target");
                Intrinsics.checkNotNullParameter(data, "$data");
                ((NormalWebViewActivity) bridge.context).handleJsAction(type, target, data);
                return;
            default: {
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(target, "$target");
                Intrinsics.checkNotNullParameter(data, "$data");
                JsBridge.JumpCallback action = new JsBridge.JumpCallback(bridge, type, target, data);
                GoodsJumper.jumpIfTbAuthorized(bridge.context, action);
                return;
            }
        }
    }

    /**
     * The bridge comes first, then the strings in type, target, data order, and the id last.
     */
    public WebActionTask(JsBridge jsBridge, String str, String str2, String str3, int i) {
        this.actionId = i;
        this.bridge = jsBridge;
        this.type = str;
        this.target = str2;
        this.data = str3;
    }
}
