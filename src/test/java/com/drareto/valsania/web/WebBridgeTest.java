package com.drareto.valsania.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.login.support.UserStore;
import app.share.PosterShareDialog;
import app.share.QrShareDialog;
import com.drareto.valsania.dialog.TBAuthDialog;
import backend.TestSession;
import com.cj.common.dataLocal.MMkvUtil;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.tormetro.HelpSellTest;
import jsbridge.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hqBridge calls past the page itself: phone bill, activity codes and QR, poster, Taobao, goods detail. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest extends TestSession {
    private static final String TB_ACTIVITY = "{\"targetType\":\"JUMP_TYPE_TB_ACTIVITY\",\"targetContent\":\"tbRedPacket\"}";
    private User user;
    private Activity page;
    private JsBridge js;

    @Before
    public void open() {
        user = TestSession.signIn("13800000001");
        user.setTbAuthStatus(1);
        user.setPddAuthStatus(1);
        UserStore.saveUser(user);
        MMkvUtil.Companion.put("NOT_AGREED_TERMS", false);
        page = HelpSellTest.openWith("/app/normalWeb", "url", "https://h5.example/act.html");
        js = WebPageTest.bridge(page);
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void phoneBillIsAskedOfTheBillHostAndItsLinkOpened() {
        js.routerJumper("55", "", "");
        TestSession.settle();
        assertTrue(next().getStringExtra("url").contains("/h5/pddBill?t="));
    }

    @Test
    public void activityCodeIsCopiedItsQrShownAndItsSchemeOpened() {
        js.copyCode("JUMP_TYPE_TB_ACTIVITY", "tbRedPacket", "{}");
        TestSession.settle();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("打开淘宝领红包"));

        js.routerJumper("53", "tbRedPacket", TB_ACTIVITY);
        TestSession.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QrShareDialog);
        js.routerJumper("56", "tbRedPacket", TB_ACTIVITY);
        TestSession.settle();
        assertEquals("tbopen", next().getData().getScheme());
    }

    @Test
    public void posterShowsTheUsersInviteCode() {
        js.sharePoster();
        TestSession.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PosterShareDialog);
        assertEquals("邀请码 LULU001", ((app.binding.PosterShareBinding) ((PosterShareDialog) d).getBinding()).tvInviteCode.getText().toString());
    }

    @Test
    public void taobaoOpensOnlyWhenInstalledAndGoodsDetailOpens() {
        js.openTaobao("https://s.taobao.example/x");
        TestSession.settle();
        assertEquals("请安装淘宝客户端~", ShadowToast.getTextOfLatestToast());
        installTaobao();
        js.openTaobao("https://s.taobao.example/x");
        TestSession.settle();
        assertEquals("https://s.taobao.example/x", next().getDataString());

        js.openGoodsDetail("tb1001", 1, null);
        TestSession.settle();
        assertEquals("com.drareto.valsania.detail.GoodsDetailActivity", next().getComponent().getClassName());
    }

    @Test
    public void taobaoAuthorizationPageClosesOnTheStandInsCallback() throws Exception {
        user.setTbAuthStatus(0);
        UserStore.saveUser(user);
        js.copyCode("JUMP_TYPE_TB_ACTIVITY", "tbRedPacket", "{}");
        TestSession.settle();
        // Baichuan's sign-in never succeeds here: the test goes on as its success callback would
        new TBAuthDialog.AuthRequester((TBAuthDialog) ShadowDialog.getLatestDialog()).onSuccess();
        TestSession.settle();
        String tbUrl = next().getStringExtra("tbUrl");
        installTaobao();
        js.routerJumper("9", tbUrl, "{}");
        TestSession.settle();
        Intent web = next();
        assertEquals(tbUrl, web.getStringExtra("url"));
        Activity auth = org.robolectric.Robolectric.buildActivity(NormalWebViewActivity.class, web).setup().get();
        // the WebView loads nothing here: the test follows the page's redirect as it would and reports the page
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(tbUrl).openConnection();
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("授权成功"));
        android.webkit.WebView view = WebPageTest.web(auth);
        shadowOf(view).getWebViewClient().onPageFinished(view, c.getURL().toString());
        assertTrue(auth.isFinishing());
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, UserStore.loadUser().getTbAuthStatus());
    }

    void installTaobao() {
        android.content.pm.PackageInfo tb = new android.content.pm.PackageInfo();
        tb.packageName = "com.taobao.taobao";
        shadowOf(page.getPackageManager()).installPackage(tb);
    }
}
