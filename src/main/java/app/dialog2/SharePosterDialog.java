/*
 * Full-screen goods poster dialog opened from a TQBaseActivity. It keeps the activity as its
 * context, plus a lazily created GoodsDetailViewModel; CreateShareAction and OpenPlatformAction
 * read both when share info arrives. getViewBinding builds the poster view tree that BaseDialog
 * later returns from getBinding, and initData sizes the window. showGoods displays the dialog,
 * fills in the title and binds the click handlers for one goods item.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SharePosterBinding;
import app.detail.GoodsDetailViewModel;
import androidx.viewbinding.ViewBindings;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.base.BaseDialog;
import com.cj.common.view.CJSpanTextView;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class SharePosterDialog extends BaseDialog {
    public static final int DEFAULT_ID = 0;
    /**
     * The activity passed in, kept for handlers such as OpenPlatformAction that need a Context.
     */
    public final Context context;
    /**
     * Created on the first getValue call, not at construction. CreateShareAction calls hideLoading
     * on it.
     */
    public final Lazy<GoodsDetailViewModel> shareLazy;

    public SharePosterDialog(TQBaseActivity tQBaseActivity) {
        super(tQBaseActivity);
        Intrinsics.checkNotNullParameter(tQBaseActivity, "mContext");
        this.context = tQBaseActivity;
        this.shareLazy = kotlin.LazyKt.lazy(new LazyActivityViewModel(this));
    }

    @Override // com.cj.common.base.BaseDialog
    public ViewBinding getViewBinding() {
        // i holds the ID under test, so the exception names the first missing view. Four views are
        // only checked for existence and are not stored in the binding; showGoods fetches two of
        // them from the root by ID.
        View inflate = getLayoutInflater().inflate(2131427453, null, false);
        int i = 2131231143;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131231143)) != null) {
            i = 2131231149;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(inflate, 2131231149);
            if (cover != null) {
                i = 2131231178;
                ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(inflate, 2131231178);
                if (ivQrCode != null) {
                    i = 2131231260;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131231260)) != null) {
                        i = 2131231281;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131231281)) != null) {
                            i = 2131231339;
                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131231339)) != null) {
                                i = 2131231839;
                                TextView marketPrice = (TextView) ViewBindings.findChildViewById(inflate, 2131231839);
                                if (marketPrice != null) {
                                    i = 2131231878;
                                    TextView name = (TextView) ViewBindings.findChildViewById(inflate, 2131231878);
                                    if (name != null) {
                                        i = 2131231923;
                                        TextView platText = (TextView) ViewBindings.findChildViewById(inflate, 2131231923);
                                        if (platText != null) {
                                            i = 2131231968;
                                            TextView promotionPrice = (TextView) ViewBindings.findChildViewById(inflate, 2131231968);
                                            if (promotionPrice != null) {
                                                i = 2131232024;
                                                CJSpanTextView quanPrice = (CJSpanTextView) ViewBindings.findChildViewById(inflate, 2131232024);
                                                if (quanPrice != null) {
                                                    i = 2131232065;
                                                    TextView shopName = (TextView) ViewBindings.findChildViewById(inflate, 2131232065);
                                                    if (shopName != null) {
                                                        i = 2131232074;
                                                        TextView tvShopTitle = (TextView) ViewBindings.findChildViewById(inflate, 2131232074);
                                                        if (tvShopTitle != null) {
                                                            // The root must be a ConstraintLayout, otherwise
                                                            // this cast fails.
                                                            return new SharePosterBinding((ConstraintLayout) inflate, cover, ivQrCode, marketPrice, name, platText, promotionPrice, quanPrice, shopName, tvShopTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.cj.common.base.BaseDialog
    public void initData(Bundle bundle) {
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            window.setLayout(-1, -1);
        }
        // Taps outside the poster cannot close it.
        setCanceledOnTouchOutside(false);
    }

    /** Shows a pasted goods: the card opens its detail, the picture below it buys (1001), the cross closes. */
    public void showGoods(com.drareto.valsania.detail.model.GoodsInfo goods) {
        show();
        SharePosterBinding b = (SharePosterBinding) getBinding();
        b.name.setText(goods.getTitle());
        // This view and the one below are not held by the binding, so they are looked up from the
        // root. The card handler takes the goods first and this dialog second, the reverse of the
        // QR code handler's order.
        b.getRoot().findViewById(2131231281).setOnClickListener(new app.click.ClickDispatcher2(5, goods, this));
        b.ivQrCode.setOnClickListener(new app.click2.ClickHandler(4, this, goods));
        // Each call replaces the listeners set by the previous call, so the handlers always hold
        // the goods from the latest call.
        b.getRoot().findViewById(2131231260).setOnClickListener(new app.listener.ActivityClickListener(this, 5));
    }
}
