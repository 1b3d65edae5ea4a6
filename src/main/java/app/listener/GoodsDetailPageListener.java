/*
 * Updates the goods-detail banner counter whenever the pager selects a page. It reads the pager's
 * current item instead of the position argument and shows it one-based over the size of
 * getTempList(); for example, the second of four pages reads "2 / 4". That list must therefore
 * match the pager's pages.
 */
package app.listener;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.GoodsDetailBinding;
import com.drareto.valsania.detail.GoodsDetailActivity;

public final class GoodsDetailPageListener extends ViewPager2.OnPageChangeCallback {
    public final GoodsDetailActivity activity;

    public GoodsDetailPageListener(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        GoodsDetailActivity goodsDetailActivity = this.activity;
        ((GoodsDetailBinding) goodsDetailActivity.getBinding()).tvBannerIndex.setText(
                ((GoodsDetailBinding) goodsDetailActivity.getBinding()).viewpager.getCurrentItem() + 1
                        + " / " + goodsDetailActivity.getTempList().size());
    }
}
