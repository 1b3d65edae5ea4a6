/*
 * Binds coupon rows, each showing the discount amount with a styled yuan figure and a countdown
 * sized from the coupon's use window. The countdown is the span from use start to use end in
 * seconds, minus the shared offsetSeconds, so one offset shifts every row alike.
 */
package valsania.detail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.detail.model.GroupCouponModel;
import com.drareto.valsania.view.CountDownTextView;
import com.cj.common.extention.IntExtentionKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.goods.SpanUtils;

/**
 * 优惠券列表，带使用期限倒计时
 */
public final class CouponCountdownAdapter extends BaseQuickAdapter {

    /**
     * Seconds taken off every row's countdown; zero unless a caller sets it.
     */
    public int offsetSeconds;

    public CouponCountdownAdapter() {
        super(2131427501);
        addChildClickViewIds(2131231175);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        GroupCouponModel t = (GroupCouponModel) item;
        holder.setText(2131231875, "¥" + t.getDiscountAmount());
        SpanUtils.setDecimalSizes((TextView) holder.getView(2131231875),1,  IntExtentionKt.getDp(14),IntExtentionKt.getDp(26), IntExtentionKt.getDp(26));
        CountDownTextView countDownTextView = (CountDownTextView) holder.getView(2131231889);
        String useStartTime = t.getUseStartTime();
        String useEndTime = t.getUseEndTime();
        long j = 0;
        if (useEndTime != null && useStartTime != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date parse = simpleDateFormat.parse(useStartTime);
                if (parse != null) {
                    Date parse2 = simpleDateFormat.parse(useEndTime);
                    if (parse2 != null) {
                        // Whole seconds from start to end: 10:00:00 to 12:00:00 gives 7200, and an
                        // end before the start gives a negative value.
                        j = TimeUnit.MILLISECONDS.toSeconds(parse2.getTime() - parse.getTime());
                    }
                }
            } catch (ParseException e) {
                // A start or end time not in yyyy-MM-dd HH:mm:ss form lets the ParseException
                // leave convert unwrapped.
                throw sneakyThrow(e);
            }
        }
        // The long is cast to int before the offset is taken: 7200 with offsetSeconds 600 starts
        // at 6600, and a missing time leaves j at 0, which starts at -offsetSeconds.
        countDownTextView.start(((int) j) - this.offsetSeconds);
    }

    /**
     * 不包装，直接抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
