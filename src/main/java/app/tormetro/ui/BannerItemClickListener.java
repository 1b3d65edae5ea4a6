/*
 * Turns a banner tap into JumpDispatcher.dispatchWithAuth with the tapped entry and the source tag
 * "banner". The context comes from the host, which depends on kind. BannerImageTarget builds it
 * with kind 0 and the fragment; SellerBannerImageTarget builds it with kind 1 and the seller
 * activity.
 */
package app.tormetro.ui;

import androidx.fragment.app.FragmentActivity;

import com.drareto.valsania.tormetro.ShellerGoodsActivity;
import com.drareto.valsania.home.bean.JumpInfo;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

import app.init.JumpDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItemClickListener implements XBanner.OnItemClickListener {
    // 0: host is a GoodsHelpFragment, otherwise a ShellerGoodsActivity
    public final int kind;
    public final Object host;
    public final List jumpInfos;

    public BannerItemClickListener(Object host, List jumpInfos, int kind) {
        this.kind = kind;
        this.host = host;
        this.jumpInfos = jumpInfos;
    }

    @Override
    public final void onItemClick(Object model, int position) {
        int kind = this.kind;
        List list = this.jumpInfos;
        Object obj = this.host;
        // A host whose type does not fit its kind fails the cast below with ClassCastException, so
        // the constructor's arguments must be paired.
        switch (kind) {
            case 0:
                GoodsHelpFragment this_createBannerItemClickListener = (GoodsHelpFragment) obj;
                Intrinsics.checkNotNullParameter(this_createBannerItemClickListener, "this$0");
                FragmentActivity requireActivity = this_createBannerItemClickListener.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // The page position indexes jumpInfos directly and the element is cast to
                // JumpInfo, so the list must line up with the banner's pages.
                JumpDispatcher.INSTANCE.dispatchWithAuth(requireActivity, (JumpInfo) list.get(position), "banner");
                return;
            default:
                ShellerGoodsActivity this_createBannerItemClickListener2 = (ShellerGoodsActivity) obj;
                Intrinsics.checkNotNullParameter(this_createBannerItemClickListener2, "this$0");
                // Here the activity itself is the context, so there is no attachment check as in
                // the fragment branch.
                JumpDispatcher.INSTANCE.dispatchWithAuth(this_createBannerItemClickListener2, (JumpInfo) list.get(position), "banner");
                return;
        }
    }
}
