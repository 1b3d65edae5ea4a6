package com.drareto.valsania.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.room.GoodsHistoryRecord;
import com.drareto.valsania.room.RoomViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.binding.GoodsDetailBinding;
import app.binding.ShareDialogBinding;
import com.drareto.valsania.dialog.TBAuthDialog;
import org.robolectric.shadows.ShadowDialog;
import backend.TestSession;
import testing.ViewTexts;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest extends TestSession {
    /** Opens the detail by its route, as GoodsJumper does from the lists. */
    static GoodsDetailActivity open(String goodsId, int platform) {
        ARouter.getInstance().build("/app/goods_detail").withString("goods_id", goodsId).withInt("platform_type", platform)
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsDetailActivity a = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TestSession.settle();
        return a;
    }

    static GoodsDetailBinding b(GoodsDetailActivity a) {
        return (GoodsDetailBinding) a.getBinding();
    }

    /** The detail shows the goods with its images and related goods, and writes a history row. */
    @Test
    public void detailShowsGoodsRelatedAndWritesHistory() {
        User user = TestSession.signIn("13800000001");
        GoodsDetailActivity a = open("tb1001", 1);
        assertEquals("春季新款碎花连衣裙", b(a).tvTitle.getText().toString());
        assertEquals(4, b(a).viewpager.getAdapter().getItemCount());
        assertTrue(b(a).recommendList.getAdapter().getItemCount() > 0);
        List<GoodsHistoryRecord> rows = new ViewModelProvider(a).get(RoomViewModel.class).getGoodsHistoryDao().getByUserId(user.getId());
        assertEquals("tb1001", rows.get(0).getGoodsId());
    }

    /** Buying a Kuaishou goods opens the platform app on the stand-in's link. */
    @Test
    public void buyOpensThePlatformApp() {
        TestSession.signIn("13800000001");
        PackageInfo ks = new PackageInfo();
        ks.packageName = "com.smile.gifmaker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(ks);
        GoodsDetailActivity a = open("ks9001", 9);
        b(a).buyLayout.performClick();
        TestSession.settle();
        Intent jump = shadowOf(a).getNextStartedActivity();
        assertTrue(String.valueOf(jump), jump.getDataString().contains("/go/ks/ks9001"));
    }

    /** Rule: a Taobao goods without Taobao authorization is refused (40105) and nothing opens. */
    @Test
    public void buyWithoutTaobaoAuthorizationOpensNothing() {
        TestSession.signIn("13800000001");
        GoodsDetailActivity a = open("tb1001", 1);
        b(a).buyLayout.performClick();
        TestSession.settle();
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TBAuthDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The heart collects the goods at the stand-in, a second tap removes it. */
    @Test
    public void collectAndUncollect() {
        TestSession.signIn("13800000001");
        GoodsDetailActivity a = open("jd3002", 3);
        b(a).collectText.performClick();
        TestSession.settle();
        assertEquals("已收藏", b(a).collectText.getText().toString());
        b(a).collectText.performClick();
        TestSession.settle();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** Share asks the stand-in for the links (2002) and opens the create-share page, which writes the share text. */
    @Test
    public void shareOpensCreateShare() {
        TestSession.signIn("13800000001");
        GoodsDetailActivity a = open("jd3001", 3);
        b(a).shareLayout.performClick();
        TestSession.settle();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateShareActivity.class.getName(), share.getComponent().getClassName());
        CreateShareActivity s = Robolectric.buildActivity(CreateShareActivity.class, share).setup().get();
        TestSession.settle();
        String text = ((ShareDialogBinding) s.getBinding()).tvCopywriting.getText().toString();
        assertTrue(text, text.contains("智能空气炸锅5L") && text.contains("/s/"));
        ViewTexts.click(s.getWindow().getDecorView(), "复制文案");
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());
        ViewTexts.click(s.getWindow().getDecorView(), "复制链接");
        assertEquals("商品链接复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** "help sell" adds the goods to the user's help-sell list at the stand-in; a second tap removes it. */
    @Test
    public void helpSellAddAndRemove() {
        TestSession.signIn("13800000002");
        GoodsDetailActivity a = open("jd3001", 3);
        b(a).tvHelpSell.performClick();
        TestSession.settle();
        GoodsDetailActivity again = open("jd3001", 3);
        assertEquals("已帮", b(again).tvHelpSell.getText().toString());
        b(again).tvHelpSell.performClick();
        TestSession.settle();
        assertEquals("帮我卖", b(open("jd3001", 3)).tvHelpSell.getText().toString());
    }
}
