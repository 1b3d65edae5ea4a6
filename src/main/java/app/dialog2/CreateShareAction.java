/*
 * Callback that receives the share info fetched for a goods item. It hides the owner's loading
 * indicator, copies the share fields onto the goods object and opens the create-share route with
 * that object. The owner's GoodsDetailViewModel is reached through SharePosterDialog.shareLazy.
 */
package app.dialog2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.detail.model.BuyShareInfo;
import com.drareto.valsania.detail.model.GoodsInfo;
import app.detail.GoodsDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateShareAction extends Lambda implements Function1 {
    public final SharePosterDialog owner;
    public final GoodsInfo goodsInfo;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // The argument may be null. In that case every field below becomes null, or 0 for the two
        // numeric ones, overwriting whatever goodsInfo held.
        BuyShareInfo m = (BuyShareInfo) it;

        ((GoodsDetailViewModel) owner.shareLazy.getValue()).hideLoading();

        goodsInfo.setKouLing(m != null ? m.getKouLing() : null);
        goodsInfo.setCopywriting(m != null ? m.getCopywriting() : null);
        goodsInfo.setShopClickUrl(m != null ? m.getShopClickUrl() : null);
        // The coupon URL takes the item click URL from the response.
        goodsInfo.setCouponClickUrl(m != null ? m.getItemClickUrl() : null);
        goodsInfo.setShareUrl(m != null ? m.getShareUrl() : null);
        goodsInfo.setInviteCode(m != null ? m.getInviteCode() : null);
        goodsInfo.setShowCode(m != null ? m.getShowCode() : 0);
        goodsInfo.setWxMiniprogram(m != null ? m.getWxMiniprogram() : null);
        goodsInfo.setTqMaAvailableStatus(m != null ? m.getTqMaAvailableStatus() : 0);
        // The GoodsInfo passed to the constructor, now updated in place, goes out as the
        // serializable goods_info extra.
        ARouter.getInstance().build("/app/create_share").withSerializable("goods_info", goodsInfo).navigation();
        return Unit.INSTANCE;
    }

    public CreateShareAction(SharePosterDialog sharePosterDialog, GoodsInfo goodsInfo) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.owner = sharePosterDialog;
        this.goodsInfo = goodsInfo;
    }
}
