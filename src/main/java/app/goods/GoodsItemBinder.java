/*
 * Fills one goods list row from a GoodsData item: cover image, title with a platform icon,
 * coupon-adjusted price, sale count, and coupon and commission labels. showViewData chooses
 * between a raw sale count with an enlarged price and subsidy line, or a labelled sale count
 * styled by SpanUtils.applyPriceStyle. isEdit switches to an alternate layout, where each item's
 * edit and selection state decides which views show. Later blocks read or overwrite what earlier
 * ones set, so their order matters.
 */
package app.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.log.CJLog;
import com.cj.common.view.CjCornerType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class GoodsItemBinder {
    /**
     * The visibility values used below are the View constants: 8 is GONE, which hides a view and
     * frees its space, and 0 is VISIBLE.
     */
    @SuppressLint("SetTextI18n")
    public static final void bind(
            com.chad.library.adapter.base.BaseQuickAdapter<? extends GoodsData, BaseViewHolder> baseItemProvider, Context context, BaseViewHolder holder,
            GoodsData item, boolean showViewData, boolean isEdit) {
        Intrinsics.checkNotNullParameter(baseItemProvider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageViewKt.load(holder.getView(2131231177), item.getCoverImg(), 6.0F, CjCornerType.ALL);
        holder.setText(2131231765, item.getTitle());
        // The price text is written here because the showViewData branch further down reads and
        // restyles this same text.
        holder.setText(2131231762, "¥" + item.getAfterCouponPrice());
        // With showViewData the raw count is shown as is; otherwise a null or empty count clears
        // the label, and a non-empty one gets the sold prefix, so "120" becomes "已售120".
        if (showViewData) {
            holder.setText(2131232049, item.getSaleCount());
        } else {
            boolean z;
            String str2 = item.getSaleCount();
            if (str2 != null && str2.length() != 0) {
                z = false;
            } else {
                z = true;
            }
            holder.setText(2131232049, z ? "" : "已售" + item.getSaleCount());
        }
        // A null or empty coupon hides the badge; otherwise the badge shows only when the parsed
        // amount is above zero, so "5" reads "5元券" and "0" stays hidden. A non-numeric value makes
        // Float.parseFloat throw NumberFormatException.
        TextView textView = holder.getView(2131231878);
        String str = item.getCouponPrice();
        boolean z2;
        if (str != null && str.length() != 0) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (z2) {
            textView.setVisibility(8);
        } else if (Float.parseFloat(item.getCouponPrice()) > 0.0f) {
            textView.setVisibility(0);
            textView.setText(item.getCouponPrice() + "元券");
        } else {
            textView.setVisibility(8);
        }
        ((TextView) holder.getView(2131231968)).setText("¥" + item.getCommissionAmount());
        TextView titleTextView = holder.getView(2131231765);
        // Platform "3" with user type "1" gets SpanUtils.addIconsPrefix; every other pair gets a
        // single leading icon chosen below.
        if (Intrinsics.areEqual(item.getPlatformType(), "3") && Intrinsics.areEqual(item.getUserType(), "1")) {
            SpanUtils.addIconsPrefix(titleTextView, 0, IntExtentionKt.getDp(16));
        } else {
            String platformType = item.getPlatformType();
            int bd;
            // Switching on hashCode works because the one-character strings "1" to "9" hash to
            // their character codes 49 to 57. Each case re-checks equals, so another string with
            // the same hash, like any unmatched type, gets the default icon.
            switch (platformType.hashCode()) {
                case 49:
                    if (!platformType.equals("1")) {
                        bd = 2131558551;
                        break;
                    } else {
                        String str3 = item.getUserType();
                        // Only a user type of exactly "2" selects the second icon; "1", null or
                        // any other value selects the first.
                        if (Intrinsics.areEqual(str3, "1") || !Intrinsics.areEqual(str3, "2")) {
                            bd = 2131558639;
                        } else {
                            bd = 2131558640;
                        }
                        break;
                    }
                case 50:
                    if (!platformType.equals("2")) {
                        bd = 2131558551;
                        break;
                    } else {
                        bd = 2131558637;
                        break;
                    }
                case 51:
                    if (!platformType.equals("3")) {
                        bd = 2131558551;
                        break;
                    } else {
                        bd = 2131558633;
                        break;
                    }
                case 52:
                    if (!platformType.equals("4")) {
                        bd = 2131558551;
                        break;
                    } else {
                        bd = 2131558638;
                        break;
                    }
                case 53:
                    if (!platformType.equals("5")) {
                        bd = 2131558551;
                        break;
                    } else {
                        bd = 2131558641;
                        break;
                    }
                case 54:
                    if (!platformType.equals("6")) {
                        bd = 2131558551;
                        break;
                    } else {
                        bd = 2131558632;
                        break;
                    }
                case 57:
                    if (!platformType.equals("9")) {
                        bd = 2131558551;
                        break;
                    } else {
                        bd = 2131558635;
                        break;
                    }
                default:
                    bd = 2131558551;
            }
            SpanUtils.addLeadingIconWithDefaults(titleTextView, bd, 0, 6);
        }
        // Enlarges the digits of the price set earlier. For texts of 2 to 6 characters the span
        // starts at index 1, past the currency sign, and ends at the first dot or the end of the
        // text. "¥12.5" spans indices 1 to 3, covering "12"; "¥128" covers "128"; "¥1234.56" has 8
        // characters and is left as is.
        if (showViewData) {
            TextView tv = holder.getView(2131231762);
            Intrinsics.checkNotNullParameter(tv, "<this>");
            if (tv.getText().length() > 6 || tv.getText().length() < 2) {
            } else {
                int length = tv.getText().length();
                if (StringsKt.contains(tv.getText().toString(), ".", false)) {
                    CharSequence text = tv.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    length = StringsKt.indexOf(text, ".", 0, false);
                    CJLog.Companion.i("qqq--,text=" + tv.getText() + ",index=" + length);
                }
                SpannableString spannableString = new SpannableString(String.valueOf(tv.getText()));
                spannableString.setSpan(new RelativeSizeSpan(1.6f), 1, length, 33);
                tv.setText(spannableString);
            }
            // A null or empty subsidy hides its container; otherwise the container shows and the
            // amount goes into a separate text view.
            String str5 = item.getSubsidyAmount();
            boolean z3;
            if (str5 != null && str5.length() != 0) {
                z3 = false;
            } else {
                z3 = true;
            }
            if (z3) {
                holder.getView(2131231311).setVisibility(8);
            } else {
                holder.getView(2131231311).setVisibility(0);
                ((TextView) holder.getView(2131231552)).setText("￥" + item.getSubsidyAmount());
            }
        } else {
            SpanUtils.applyPriceStyle((TextView) holder.getView(2131231762));
        }
        // In edit layout the sale count, the commission and one more view are hidden first. The
        // item's own isEdit flag then decides whether the alternate commission view and its two
        // companion views show.
        if (isEdit) {
            holder.getView(2131232049).setVisibility(8);
            holder.getView(2131231260).setVisibility(8);
            holder.getView(2131231968).setVisibility(8);
            if (item.isEdit()) {
                holder.getView(2131231261).setVisibility(0);
                holder.getView(2131231969).setVisibility(0);
                holder.getView(2131232168).setVisibility(0);
                ((TextView) holder.getView(2131231969)).setText("¥" + item.getCommissionAmount());
            } else {
                holder.getView(2131231261).setVisibility(8);
                holder.getView(2131231969).setVisibility(8);
                holder.getView(2131232168).setVisibility(8);
            }
            // The normal coupon badge is hidden. The alternate badge follows the same null, empty,
            // zero and parse rule as the one above.
            holder.getView(2131231878).setVisibility(8);
            TextView textView2 = holder.getView(2131231879);
            String str6 = item.getCouponPrice();
            boolean z4;
            if (str6 != null && str6.length() != 0) {
                z4 = false;
            } else {
                z4 = true;
            }
            if (z4) {
                textView2.setVisibility(8);
            } else if (Float.parseFloat(item.getCouponPrice()) > 0.0f) {
                textView2.setVisibility(0);
                textView2.setText(item.getCouponPrice() + "元券");
            } else {
                textView2.setVisibility(8);
            }
            TextView textView3 = holder.getView(2131231763);
            textView3.setTextColor(Color.parseColor("#FF0042"));
            View flEdit = holder.getView(2131232151);
            ImageView ivChecked = holder.getView(2131231148);
            TextView tvEarned = holder.getView(2131231891);
            ConstraintLayout lin0 = holder.getView(2131230919);
            View ivEarnMoney = holder.getView(2131232163);
            tvEarned.setText("赚¥" + item.getCommissionAmount());
            // An item in edit state shows the edit frame and a check icon chosen by isSelected,
            // and hides the earned label and the earn-money view. Otherwise those visibilities
            // flip, and each state sets its own row background.
            if (item.isEdit()) {
                flEdit.setVisibility(0);
                ivChecked.setVisibility(0);
                ivEarnMoney.setVisibility(8);
                lin0.setBackgroundResource(2131165546);
                ivChecked.setImageResource(item.isSelected() ? 2131558437 : 2131558438);
                tvEarned.setVisibility(8);
            } else {
                flEdit.setVisibility(8);
                ivChecked.setVisibility(8);
                ivEarnMoney.setVisibility(0);
                lin0.setBackgroundResource(2131165545);
                tvEarned.setVisibility(0);
            }
        }
        // This runs last, so it has the final say on the sale count: platform "9" hides it in
        // every mode, any other platform shows it outside edit mode, and in edit mode it stays
        // hidden by the block above.
        if (Intrinsics.areEqual(item.getPlatformType(), "9")) {
            holder.getView(2131232049).setVisibility(8);
        } else if (!isEdit) {
            holder.getView(2131232049).setVisibility(0);
        }
    }
}
