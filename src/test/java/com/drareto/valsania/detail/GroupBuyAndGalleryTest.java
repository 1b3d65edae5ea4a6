package com.drareto.valsania.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.GalleryBinding;
import app.binding.GoodsDetailBinding;
import backend.TestSession;
import bindings.GroupBuyDetailBinding;
import gallery.GalleryImageFragment;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyAndGalleryTest extends TestSession {
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The group-buy page shows the package price, title and shop; "购买省" without the Douyin app asks to install it, "分享赚" opens create-share. */
    @Test
    public void groupBuyShowsPriceBuysAndShares() {
        TestSession.signIn("13800000001");
        GroupBuyDetailActivity.Navigator.INSTANCE.start(RuntimeEnvironment.getApplication(), "dyg7001", 6, 1, "330100", "120.1", "30.2");
        GroupBuyDetailActivity a = Robolectric.buildActivity(GroupBuyDetailActivity.class, next()).setup().get();
        TestSession.settle();
        GroupBuyDetailBinding b = (GroupBuyDetailBinding) a.getBinding();
        assertTrue(b.tvPrice.getText().toString(), b.tvPrice.getText().toString().contains("198"));
        assertTrue(b.tvGoodsTitle.getText().toString().contains("双人火锅套餐"));
        assertEquals("老城火锅(人民路店)", b.tvShopName.getText().toString());
        assertTrue(b.tvShare.getText().toString(), b.tvShare.getText().toString().startsWith("购买省"));
        assertTrue(b.tvBuy.getText().toString(), b.tvBuy.getText().toString().startsWith("分享赚"));
        b.tvShare.performClick();
        TestSession.settle();
        assertEquals("请先安装抖音app", ShadowToast.getTextOfLatestToast());
        b.tvBuy.performClick();
        TestSession.settle();
        assertEquals(CreateShareActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A tap on the detail's image opens the gallery on that image, with buy and share. */
    @Test
    public void detailImageOpensGallery() {
        TestSession.signIn("13800000001");
        ARouter.getInstance().build("/app/goods_detail").withString("goods_id", "tb1002").withInt("platform_type", 1).navigation();
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup().get();
        TestSession.settle();
        // the pager's first picture (Glide may have added its own fragment, without a view, before it)
        Fragment first = d.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof GalleryImageFragment).findFirst().get();
        first.getView().findViewById(com.drareto.valsania.R.id.image).performClick();
        Intent intent = shadowOf(d).getNextStartedActivity();
        GalleryActivity g = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        GalleryBinding b = (GalleryBinding) g.getBinding();
        assertEquals("1 / 3", b.tvPageIndex.getText().toString());
        assertEquals(android.view.View.VISIBLE, b.tvBuy.getVisibility());
    }
}
