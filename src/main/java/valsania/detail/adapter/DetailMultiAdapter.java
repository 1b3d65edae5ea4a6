/*
 * Binds a goods detail list with two row kinds: kind 0 rows only load a picture URL, while kind 1
 * rows build a share card from the adapter's single GoodsInfo and that row's PictureInfo. A kind 1
 * row fills the title, prices, coupon label and a scan code. When the picture is marked as having
 * a code, it also shows the invite code of the locally stored user. Kind 1 rows bind nothing when
 * goods is null, and the four child ids registered in the constructor are the clicks a caller can
 * handle.
 */
package valsania.detail.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.detail.model.PictureInfo;
import com.drareto.valsania.detail.model.WxMiniProgram;
import com.drareto.valsania.login.entity.User;
import com.cj.common.dataLocal.MMkvUtil;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.QRUtils;
import com.cj.common.view.CJSpanTextView;
import com.google.gson.Gson;

import app.goods.ImageLoader2;
import app.goods.SpanUtils;
import app.init.AppUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DetailMultiAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Shared by every kind 1 row; may be null, in which case those rows stay unbound.
     */
    public final GoodsInfo goods;

    public DetailMultiAdapter(GoodsInfo goodsInfo) {
        super(null);
        this.goods = goodsInfo;
        addItemType(1, 2131427520);
        addItemType(0, 2131427517);
        addChildClickViewIds(2131232056, 2131231833, 2131231196, 2131231950);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        PictureInfo t = (PictureInfo) item;
        int itemViewType = holder.getItemViewType();
        if (itemViewType != 0) {
            GoodsInfo goodsInfo = this.goods;
            if (itemViewType == 1 && goodsInfo != null) {
                // Visible unless showCode equals 1; its selected state is then set from whether
                // the picture has a code, false in one branch and true in the other.
                holder.setVisible(2131232056, goodsInfo.getShowCode()!= 1);
                if (!t.getHasCode()) {
                    holder.setGone(2131231833, true);
                    holder.setGone(2131231196, true);
                    holder.setGone(2131231950, true);
                    TextView textView = (TextView) holder.getView(2131232056);
                    textView.setSelected(false);
                } else {
                    holder.setVisible(2131231833, true);
                    holder.setVisible(2131231196, true);
                    holder.setVisible(2131231950, true);
                    StringBuilder sb = new StringBuilder();
                    sb.append("邀请码:");
                    // The user is kept as JSON under user_info_data; an empty value or a failed
                    // Gson parse leaves user null, so the label is just 邀请码: with no code after
                    // it.
                    String string = String.valueOf(MMkvUtil.Companion.get("user_info_data", ""));
                    String str = string;
                    User user = null;
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            user = (User) new Gson().fromJson(str, User.class);
                        } catch (Exception e) {
                            user = null;
                        }
                    }
                    sb.append(user != null ? user.getInvitationCode() : "");
                    holder.setText(2131231950, sb.toString());
                    TextView textView2 = (TextView) holder.getView(2131232056);
                    textView2.setSelected(true);
                }
                ImageLoader2.loadCircle((ImageView) holder.getView(2131231196));
                ImageViewKt.load((ImageView) holder.getView(2131231178), t.getUrl());
                holder.setText(2131231923, goodsInfo.getTitle());
                AppUtils.applyOrderStatusStyleDefault(goodsInfo.getPlatformType(), goodsInfo.getUserType(), goodsInfo.getFreeShipment(), (TextView) holder.getView(2131231923));
                holder.setText(2131232024, "¥" + goodsInfo.getAfterCouponPrice());
                SpanUtils.setDecimalSizes((TextView) holder.getView(2131232024),1, IntExtentionKt.getDp(14), IntExtentionKt.getDp(24), IntExtentionKt.getDp(14));
                String couponPrice = goodsInfo.getCouponPrice();
                // Hides the coupon label only when the coupon price is exactly the string 0; a
                // value such as 0.00 still shows it.
                holder.setGone(2131231875, Intrinsics.areEqual(couponPrice, "0"));
                // The struck-through discount price shows only when it differs from the
                // after-coupon price, compared with Intrinsics.areEqual.
                holder.setVisible(2131232008, !Intrinsics.areEqual(goodsInfo.getZkPrice(), goodsInfo.getAfterCouponPrice()));
                holder.setText(2131232008, "");
                CJSpanTextView cJSpanTextView = (CJSpanTextView) holder.getView(2131232008);
                cJSpanTextView.spannable("¥" + goodsInfo.getZkPrice()).deleteLine().commit();
                holder.setText(2131231875, goodsInfo.getCouponPrice() + "元券");
                Integer platformType = goodsInfo.getPlatformType();
                // Platform type 9 loads the mini-program code image, passing null when there is no
                // mini-program; any other or missing type draws a 100dp square QR code from the
                // share URL.
                if (platformType == null || platformType.intValue() != 9) {
                    Bitmap generateBitmap = QRUtils.INSTANCE.generateBitmap(goodsInfo.getShareUrl(), IntExtentionKt.getDp(100), IntExtentionKt.getDp(100), true);
                    holder.setImageBitmap(2131231218, generateBitmap);
                } else {
                    ImageView imageView = (ImageView) holder.getView(2131231218);
                    WxMiniProgram wxMiniprogram = goodsInfo.getWxMiniprogram();
                    ImageViewKt.load(imageView, wxMiniprogram != null ? wxMiniprogram.getMinaCode() : null);
                }
            }
        } else {
            ImageViewKt.load((ImageView) holder.getView(2131231190), t.getUrl());
        }
    }
}
