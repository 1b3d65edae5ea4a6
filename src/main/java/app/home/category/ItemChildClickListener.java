/*
 * Handles taps on child views inside list rows for two screens, chosen by the index given at
 * construction. Index 0 serves the goods list of DailyGoodsFragment: a tap on one particular view
 * either dispatches an H5 jump or, for platform types "1" and "2", requests auth data and passes
 * the result to the fragment's AuthResultHandler. Any other index serves the fans list of
 * FansListFragment: one view opens the fan detail screen through the fragment's launcher, another
 * opens a remark edit dialog. The types of first and second depend on the index.
 */
package app.home.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.drareto.valsania.home.bean.JumpInfo;
import com.drareto.valsania.home.bean.RankInfo;
import com.drareto.valsania.mine.fans.act.FansDetailActivity;
import com.drareto.valsania.mine.fans.act.FansListFragment;
import com.drareto.valsania.mine.fans.entity.FansInfo;
import com.drareto.valsania.view.RecyclerViewAtViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.dialog2.RemarkEditDialog;
import app.fans.item.FansItemProvider;
import app.home.adapter.GoodsListItemProvider;
import app.init.JumpDispatcher;
import app.remote.ProductRepository;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;

/**
 * 列表中子控件的点击事件监听器
 */
public final class ItemChildClickListener implements OnItemChildClickListener {
    public final RecyclerViewAtViewPager2 recyclerView;
    /**
     * Holds a DailyGoodsFragment for index 0 and a FansItemProvider otherwise. A mismatch fails
     * with ClassCastException at the cast.
     */
    public final Object first;
    /**
     * Holds a GoodsListItemProvider for index 0 and a FansListFragment otherwise.
     */
    public final Object second;
    /**
     * Only 0 is matched explicitly, so every other value, negative ones included, takes the fans
     * branch.
     */
    public final int index;

    public ItemChildClickListener(Object first, Object second, RecyclerViewAtViewPager2 recyclerView, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemChildClick(@NonNull final BaseQuickAdapter baseEnterAdapter, @NonNull final View view, final int position) {
        RecyclerViewAtViewPager2 recyclerView = this.recyclerView;
        switch (this.index) {
            case 0: {
                // 商品列表
                DailyGoodsFragment fragment = (DailyGoodsFragment) this.first;
                GoodsListItemProvider provider = (GoodsListItemProvider) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(provider, "$this_apply");
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply$1");
                Intrinsics.checkNotNullParameter(view, "view");
                // Without login, only the login screen opens.
                if (fragment.isLoggedIn()) {
                    // A logged-in tap on any other child view of a goods row does nothing.
                    if (view.getId() == 2131231838) {
                        GoodsData goods = provider.getData().get(position);
                        // 平台类型不是 "1"、"2" 时按 H5 跳转
                        if (!Intrinsics.areEqual(goods.getPlatformType(), "1") && !Intrinsics.areEqual(goods.getPlatformType(), "2")) {
                            HashMap map = new HashMap<>();
                            map.put("androidBrowserType", 1);
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            // The target content comes from the row's rank info and stays null
                            // when the row has none. The extra parameter map is turned into a JSON
                            // object by serializing it with fastjson and parsing it back.
                            JumpInfo info = new JumpInfo(null, null, null, 7, null);
                            RankInfo rankInfo = provider.getData().get(position).getRankInfo();
                            info.setTargetContent(rankInfo != null ? rankInfo.getTargetContent() : null);
                            info.setTargetType("JUMP_TYPE_H5");
                            info.setParamsJsonMap(JSON.parseObject(JSON.toJSONString(map)));
                            JumpDispatcher.INSTANCE.dispatchJump(context, info, "");
                        } else {
                            LiveData liveData = ProductRepository.requestWithDefaults(fragment.getAuthRepository());
                            // Only "1" or "2" reach this line, so parseInt gets one of those two
                            // strings.
                            int platformType = Integer.parseInt(goods.getPlatformType());
                            DailyGoodsFragment.AuthResultHandler handler =
                                    new DailyGoodsFragment.AuthResultHandler(platformType, recyclerView, fragment, provider, position);
                            // LiveData delivers to this observer only while the fragment is at
                            // least started, and drops it when the fragment is destroyed.
                            liveData.observe(fragment, new ChangeObserver(handler, 2));
                        }
                    }
                } else {
                    fragment.startLogin();
                }
                return;
            }
            default: {
                // 粉丝列表
                FansItemProvider provider = (FansItemProvider) this.first;
                FansListFragment fragment = (FansListFragment) this.second;
                Intrinsics.checkNotNullParameter(provider, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply$1");
                Intrinsics.checkNotNullParameter(view, "view");
                // Both fans actions use this same row item, taken by the clicked position.
                FansInfo info = (FansInfo) provider.getData().get(position);
                if (view.getId() == 2131230987) {
                    Context context = recyclerView.getContext();
                    Intent intent = new Intent(context, FansDetailActivity.class);
                    intent.putExtra("id", info.getId());
                    intent.putExtra("position", position);
                    // The detail screen gets the fan id under "id" and the row position under
                    // "position".
                    fragment.getRemarkEditLauncher().launch(intent);
                } else if (view.getId() == 2131232041) {
                    Context context = recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    String remark = info.getRemark();
                    // The callback receives the fragment, the fan item, the provider and the
                    // position, and the dialog receives the fan's current remark.
                    FansListFragment.RemarkCallback callback = new FansListFragment.RemarkCallback(fragment, info, provider, position);
                    new RemarkEditDialog(context, remark, callback).show();
                }
                return;
            }
        }
    }
}
