package com.drareto.valsania.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTexts.shows;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.tormetro.entity.GoodsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.CollectConfirmBinding;
import app.binding.GoodsDetailBinding;
import app.binding.RefreshListBinding;
import app.dialog2.CollectConfirmDialog;
import backend.TestSession;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest extends TestSession {
    static <T extends android.app.Activity> T open(Class<T> type, ARouter router, String path, String goodsId, int platform) {
        router.build(path).withString("goods_id", goodsId).withInt("platform_type", platform).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T a = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.settle();
        return a;
    }

    /** Collects a goods from its detail page, as the user does. */
    static void collect(String goodsId, int platform) {
        GoodsDetailActivity d = open(GoodsDetailActivity.class, ARouter.getInstance(), "/app/goods_detail", goodsId, platform);
        ((GoodsDetailBinding) d.getBinding()).collectText.performClick();
        TestSession.settle();
    }

    /** Goods collected on detail pages are listed newest first, as valid goods; clear all, once confirmed, empties the list. */
    @Test
    public void collectionListsAndClearsAll() {
        TestSession.signIn("13800000002");
        collect("jd3002", 3);
        collect("tb1002", 1);
        CollectActivity a = open(CollectActivity.class, ARouter.getInstance(), "/app/goods_collect", "", 0);
        RefreshListBinding b = (RefreshListBinding) a.getBinding();
        assertEquals(2, a.getGoodsAdapter().getData().size());
        assertEquals("坚果每日混合装30包", ((GoodsData) a.getGoodsAdapter().getData().get(0)).getTitle());
        assertEquals("收藏(2)", b.footerText.getText().toString());
        assertFalse(shows(a.getWindow().getDecorView(), "商品已失效"));
        b.titleView.performClick();
        CollectConfirmDialog dialog = (CollectConfirmDialog) ShadowDialog.getLatestDialog();
        ((CollectConfirmBinding) dialog.getBinding()).tvConfirm.performClick();
        TestSession.settle();
        assertEquals(0, a.getGoodsAdapter().getData().size());
    }

    /** Removing in manage mode with nothing selected sends nothing and asks to select first. */
    @Test
    public void removeWithNothingSelectedAsksToSelect() {
        TestSession.signIn("13800000003");
        collect("jd3002", 3);
        CollectActivity a = open(CollectActivity.class, ARouter.getInstance(), "/app/goods_collect", "", 0);
        RefreshListBinding b = (RefreshListBinding) a.getBinding();
        b.rightText.performClick();
        b.tipText.performClick();
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isManaging());
        assertEquals(1, a.getGoodsAdapter().getData().size());
    }
}
