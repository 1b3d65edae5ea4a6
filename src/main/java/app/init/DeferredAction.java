/*
 * A Runnable that carries one of two deferred jobs in four untyped fields. The constructor picks
 * kind, and run casts the fields back accordingly. Kind 0 reacts to a result code: -1100 shows a
 * network-error toast, and 2, 3 or 4 open the given link when it is non-empty; other codes do
 * nothing. Kind 1 fills a FrameLayout with one FilterButton per FilterInfo, adds that strip to the
 * FilterLayout and then selects the default filter.
 */
package app.init;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import app.channelflow.internal.ToastUtil;

import app.click.ClickDispatcher2;

import com.drareto.valsania.view.filterView.FilterButton;
import com.drareto.valsania.view.filterView.FilterInfo;
import com.drareto.valsania.view.filterView.FilterLayout;
import com.cj.common.log.CJLog;
import com.cj.common.tools.DensityUtils;

import java.util.Collection;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final int intArg;
    /**
     * For kind 0, primaryArg holds the link String and secondaryArg the Context. For kind 1 they
     * hold the FilterLayout and the FrameLayout that receives the buttons.
     */
    public final Object primaryArg;
    public final Object secondaryArg;

    // kind 0：处理第三方链接的结果码；kind 1：初始化筛选栏
    public DeferredAction(Context context, int intArg, String primaryArg) {
        this.kind = 0;
        this.intArg = intArg;
        this.primaryArg = primaryArg;
        this.secondaryArg = context;
    }

    /**
     * Here intArg is the index of the filter to preselect once the buttons exist.
     */
    public DeferredAction(FilterLayout primaryArg, FrameLayout secondaryArg, int intArg) {
        this.kind = 1;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.intArg = intArg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String str = (String) this.primaryArg;
                Context context = (Context) this.secondaryArg;
                int i = this.intArg;
                // Code -1100 only shows a toast. For codes 2, 3 and 4 an empty link is silently
                // ignored.
                if (i == -1100) {
                    ToastUtil.showToast("网络异常，稍后再试");
                } else if (i == 2 || i == 3 || i == 4) {
                    if (!TextUtils.isEmpty(str)) {
                        AppUtils.openThirdPartyUrl(context, str);
                    }
                }
                return;
            default:
                // The button width comes from getMeasuredWidth, so this must run after the
                // FilterLayout has been measured; before that the width is 0 and every button gets
                // width 0 at margin 0.
                FilterLayout filterLayout = (FilterLayout) this.primaryArg;
                FrameLayout frameLayout = (FrameLayout) this.secondaryArg;
                int selectedIndex = this.intArg;
                // Each button gets an equal share. For example, 1080 px across 4 filters gives 270
                // px each, at left margins 0, 270, 540 and 810. A null or empty list divides by 1
                // and adds no buttons.
                int width = (filterLayout.getMeasuredWidth() / (filterLayout.filterInfoList != null && !filterLayout.filterInfoList.isEmpty() ? filterLayout.filterInfoList.size() : 1));
                int size = filterLayout.filterInfoList != null ? filterLayout.filterInfoList.size() : 0;
                for (int index = 0; index < size; index++) {
                    FilterInfo filterInfo = (FilterInfo) filterLayout.filterInfoList.get(index);
                    // A height of -1 is MATCH_PARENT, and gravity 80 is Gravity.BOTTOM; the left
                    // margin lines the buttons up side by side.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, -1);
                    layoutParams.gravity = 80;
                    layoutParams.leftMargin = index * width;
                    Context buttonContext = filterLayout.getContext();
                    FilterButton filterButton = new FilterButton(buttonContext, null, 6, 0);
                    // Each button joins filterSelectedChangeListeners, so running this action
                    // twice on the same layout adds a second set of buttons and listeners.
                    filterLayout.filterSelectedChangeListeners.add(filterButton);
                    filterButton.setFilterData(filterInfo);
                    filterButton.applyState(false, true);
                    frameLayout.addView(filterButton, layoutParams);
                    filterButton.setOnClickListener(new ClickDispatcher2(23, filterLayout, filterInfo));
                }
                DensityUtils.Companion companion = DensityUtils.Companion;
                Context context2 = filterLayout.getContext();
                // The strip spans the full width (-1) and is filterViewHeight dp tall, converted
                // to pixels; gravity 17 is Gravity.CENTER.
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, companion.dp2px(context2, filterLayout.filterViewHeight));
                layoutParams2.gravity = 17;
                filterLayout.addView(frameLayout, layoutParams2);
                Collection collection = filterLayout.filterInfoList;
                // An out-of-range default only logs and skips notifySelectionChanged, while the
                // buttons stay added. For example, with 4 filters, index 4 or -1 selects nothing.
                if (collection == null || collection.isEmpty() || selectedIndex < 0 || selectedIndex >= filterLayout.filterInfoList.size()) {
                    CJLog.Companion.d("默认筛选项越界");
                    return;
                } else {
                    filterLayout.notifySelectionChanged((FilterInfo) filterLayout.filterInfoList.get(selectedIndex));
                    return;
                }
        }
    }
}
