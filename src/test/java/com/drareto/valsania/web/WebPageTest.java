package com.drareto.valsania.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.TestSession;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.tormetro.HelpSellTest;

import app.listener.NavigationClickListener;
import app.login.support.UserStore;
import jsbridge.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages: the in-app page with its hqBridge, the system page, the help-sell course. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends TestSession {
    private User user;

    @Before
    public void signIn() {
        user = TestSession.signIn("13800000001");
    }

    public static WebView web(Activity a) {
        return (WebView) findWeb(a.getWindow().getDecorView());
    }

    static View findWeb(View v) {
        if (v instanceof WebView) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View w = findWeb(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    public static JsBridge bridge(Activity a) {
        return (JsBridge) shadowOf(web(a)).getJavascriptInterface("hqBridge");
    }

    @Test
    public void pageLoadsItsUrlAndTheBridgeAnswersAndJumps() {
        Activity page = HelpSellTest.openWith("/app/normalWeb", "url", "https://h5.example/a.html");
        assertEquals("https://h5.example/a.html", shadowOf(web(page)).getLastLoadedUrl());
        JsBridge js = bridge(page);
        assertEquals(user.getToken(), js.getAppToken());
        assertEquals("android", js.getOsType());

        js.routerJumper("36", "页面提示", "{}");
        TestSession.settle();
        assertEquals("页面提示", ShadowToast.getTextOfLatestToast());
        js.routerJumper("3", "https://h5.example/b.html", "{}");
        TestSession.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://h5.example/b.html", next.getStringExtra("url"));
        js.closePage();
        assertTrue(page.isFinishing());
    }

    @Test
    public void redPacketIsDrawnAfterTheConfirmation() {
        user.setTbAuthStatus(1);
        UserStore.saveUser(user);
        Activity page = HelpSellTest.openWith("/app/normalWeb", "url", "https://h5.example/gift.html");
        bridge(page).routerJumper("57", "g1", "{\"title\":\"新人礼包\"}");
        TestSession.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        clickText(confirm.getWindow().getDecorView(), "立即领取");
        TestSession.settle();
        assertTrue(backend.WebRoutes.draws.get(user.getId()).containsKey("g1"));
    }

    @Test
    public void systemPageAndHelpSellCourseOpenTheirUrls() {
        Activity sys = HelpSellTest.openWith("/app/system/normalWeb", "url", "https://h5.example/sys.html");
        assertEquals("https://h5.example/sys.html", shadowOf(web(sys)).getLastLoadedUrl());

        new NavigationClickListener(2).onClick(sys.getWindow().getDecorView());
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(course.getStringExtra("url").endsWith("#/helpSellCourse"));

        // the page's file input gets the file that the user picks
        Uri[][] picked = new Uri[1][];
        shadowOf(web(sys)).getWebChromeClient().onShowFileChooser(web(sys), files -> picked[0] = files, null);
        ShadowActivity.IntentForResult chooser = shadowOf(sys).getNextStartedActivityForResult();
        Uri file = Uri.parse("content://files/a.png");
        shadowOf(sys).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked[0][0]);
    }

    static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
