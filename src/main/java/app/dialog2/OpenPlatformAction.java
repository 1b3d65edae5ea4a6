/*
 * Callback that, given the share info for a goods item, opens that item on its shopping platform
 * through JumpUtil, using the owning SharePosterDialog's context.
 */
package app.dialog2;

import android.content.Context;

import app.init.JumpUtil;
import com.drareto.valsania.detail.model.BuyShareInfo;
import com.drareto.valsania.detail.model.GoodsInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenPlatformAction extends Lambda implements Function1 {
    public final SharePosterDialog owner;
    public final GoodsInfo goodsInfo;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        BuyShareInfo m = (BuyShareInfo) it;

        Context context = owner.context;
        Integer platformType = goodsInfo.getPlatformType();
        // A missing platform type is passed as 0.
        int intValue = platformType != null ? platformType.intValue() : 0;
        String itemClickUrl = m != null ? m.getItemClickUrl() : null;
        // A null response or a null URL becomes an empty string, so jumpToPlatform never gets null
        // here. Its last argument is always an empty string.
        if (itemClickUrl == null) {
           itemClickUrl = "";
        }
        JumpUtil.jumpToPlatform(context, intValue, itemClickUrl, "");
        return Unit.INSTANCE;
    }

    public OpenPlatformAction(SharePosterDialog sharePosterDialog, GoodsInfo goodsInfo) {
        super(1);
        this.owner = sharePosterDialog;
        this.goodsInfo = goodsInfo;
    }
}
