package com.drareto.valsania.mine.invite;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.web.NormalWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.share.PosterShareDialog;
import backend.TestSession;
import binding.ActivityInviteFriendsBinding;
import binding.ActivityQrCodeListBinding;
import databinding.InviteShareDialogBinding;
import invite.InviteShareDialog;
import jsbridge.JsBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invite page, the poster carousel, a web page's "share poster". */
@RunWith(RobolectricTestRunner.class)
public class InviteTest extends TestSession {
    static <T extends Activity> T open(String path, Class<T> type) {
        TestSession.signIn("13800000001");
        ARouter.getInstance().build(path).withString("url", "about:blank").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.settle();
        return activity;
    }

    @Test
    public void invitePageShowsTheCodeAndItsQrAndSharesThem() {
        InviteFriendsActivity activity = open("/app/inviteFriends", InviteFriendsActivity.class);
        ActivityInviteFriendsBinding b = (ActivityInviteFriendsBinding) activity.getBinding();
        assertEquals("LULU001", b.tvInviteCode.getText().toString());
        assertTrue(activity.getShareLink().endsWith("/h5/invite?code=LULU001"));
        assertNotNull(b.bQrImage.getDrawable());
        b.btnInviteListener.performClick();
        InviteShareDialog dialog = (InviteShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("LULU001", ((InviteShareDialogBinding) dialog.getBinding()).tvInviteCode.getText().toString());
    }

    @Test
    public void posterCarouselShowsTheUsersPosters() {
        QrCodeListActivity activity = open("/app/inviteFriends/viewPager", QrCodeListActivity.class);
        ActivityQrCodeListBinding b = (ActivityQrCodeListBinding) activity.getBinding();
        assertEquals("LULU001", activity.inviteCode);
        assertEquals(2, activity.shareTemplates.size());
        assertEquals("1/2", b.tvTemplatePager.getText().toString());
        b.btnInviteListener.performClick();
        TestSession.settle();
        assertEquals("QrCodeShareDialog", ShadowDialog.getLatestDialog().getClass().getSimpleName());
    }

    @Test
    public void webPageSharePosterOpensThePosterDialog() {
        NormalWebViewActivity web = open("/app/normalWeb", NormalWebViewActivity.class);
        JsBridge bridge = (JsBridge) shadowOf((android.webkit.WebView) web.getBinding().webView).getJavascriptInterface("hqBridge");
        bridge.sharePoster();
        TestSession.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
    }
}
