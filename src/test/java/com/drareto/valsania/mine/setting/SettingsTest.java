package com.drareto.valsania.mine.setting;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.binding.DialogConfirmBinding;
import app.dialog.ConfirmDialog;
import app.login.support.UserStore;
import backend.TestSession;
import binding.ActivityFillNicknameBinding;
import binding.ActivityFillWechatIdBinding;
import databinding.ActivitySettingBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Settings: WeChat id and nickname forms, clear cache, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void start() throws Exception {
        TestSession.startBackend();
    }

    @AfterClass
    public static void stop() {
        TestSession.stopBackend();
    }

    @Before
    public void app() {
        TestSession.routeFromThisApp();
        TestSession.signIn("13800000003");
    }

    static <T extends Activity> T open(Class<T> type, Runnable navigation) {
        navigation.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, next).setup().get();
        TestSession.settle();
        return activity;
    }

    static SettingActivity settings() {
        return open(SettingActivity.class, () -> ARouter.getInstance().build("/app/setting").navigation());
    }

    @Test
    public void weChatIdAndNicknameAreSavedAndShownInSettings() {
        FillWechatIdActivity wx = open(FillWechatIdActivity.class, () -> ARouter.getInstance().build("/app/fillWechatId").withString("wxId", "").navigation());
        ActivityFillWechatIdBinding wxForm = (ActivityFillWechatIdBinding) wx.getBinding();
        wxForm.wxIdEdit.setText("9amu_wx");
        wxForm.saveView.performClick();
        assertEquals("请输入正确的微信号", ShadowToast.getTextOfLatestToast());
        wxForm.wxIdEdit.setText("amu_wx-3");
        wxForm.saveView.performClick();
        TestSession.settle();
        FillNicknameActivity nick = open(FillNicknameActivity.class, () -> ARouter.getInstance().build("/app/fillNickname").navigation());
        ((ActivityFillNicknameBinding) nick.getBinding()).nicknameEdit.setText("木木");
        ((ActivityFillNicknameBinding) nick.getBinding()).saveView.performClick();
        TestSession.settle();
        ActivitySettingBinding view = (ActivitySettingBinding) settings().getBinding();
        assertEquals("amu_wx-3", view.tvWxId.getText().toString());
        assertEquals("木木", view.tvNick.getText().toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin").toPath(), new byte[4096]);
        ActivitySettingBinding view = (ActivitySettingBinding) settings().getBinding();
        assertNotEquals("0KB", view.tvCache.getText().toString());
        view.llClearCache.performClick();
        TestSession.settle();
        assertEquals("0KB", view.tvCache.getText().toString());
    }

    @Test
    public void logoutAfterConfirmingForgetsTheUserAndOpensLogin() {
        SettingActivity settings = settings();
        ((ActivitySettingBinding) settings.getBinding()).tvLogout.performClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) dialog.getBinding()).btnRight.performClick();
        assertNull(UserStore.loadUser());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
