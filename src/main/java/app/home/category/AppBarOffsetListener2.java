/*
 * Runs when the AppBarLayout offset changes. If the reported vertical offset differs from the one
 * stored on the owning DailyGoodsFragment, it logs both values, stores the new offset and calls
 * exposeVisibleItems. A repeated callback with the same offset does nothing.
 */
package app.home.category;

import com.cj.common.log.CJLog;
import com.google.android.material.appbar.AppBarLayout;

import app.router.ArouterNavigator;

/**
 * 监听 AppBarLayout 的偏移变化，偏移改变时记录新偏移量并重新检查可见 item 的曝光
 */
public final class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    /**
     * 所属 Fragment 实例
     */
    public final DailyGoodsFragment owner;

    public AppBarOffsetListener2(DailyGoodsFragment owner) {
        this.owner = owner;
    }

    /**
     * 偏移量回调
     *
     * @param appBarLayout   滚动的viewGroup
     * @param verticalOffset 垂直方向的偏移量
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 如果当前偏移量和之前记录的不一致，说明发生了滚动
        if (owner.getAppBarOffset() != verticalOffset) {
            // The log shows the new offset first and the old stored offset after it, because the
            // setter runs only after this line.
            CJLog.Companion.d(
                    ArouterNavigator.builderOf("执行了执行了 appbar：", verticalOffset, "||appBarOffset:")
                            .append(owner.getAppBarOffset()).toString());
            // 记录当前的偏移量
            owner.setAppBarOffset(verticalOffset);
            // 触发可见区域 item 的重新曝光检查
            owner.exposeVisibleItems();
        }
    }
}
