/*
 * When run, opens the goods detail page for the held goods id and type from the bridge's context.
 * A null bridge or goods id throws before the launch. The fourth constructor argument is not
 * stored.
 */
package jsbridge;

import com.drareto.valsania.detail.GoodsDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsDetailOpener implements Runnable {
    public final JsBridge bridge;
    public final String goodsId;
    public final int type;

    @Override
    public final void run() {
        int type = this.type;
        JsBridge bridge = this.bridge;
        Intrinsics.checkNotNullParameter(bridge, "this$0");
        String goodsId = this.goodsId;
        Intrinsics.checkNotNullParameter(goodsId, "$goodsId");
        // The goods page with no source; its other arguments keep their defaults.
        GoodsDetailActivity.launchWithSource(bridge.context, goodsId, type, null);
    }

    public GoodsDetailOpener(JsBridge jsBridge, String str, int i, String ignored) {
        this.bridge = jsBridge;
        this.goodsId = str;
        this.type = i;
    }
}
