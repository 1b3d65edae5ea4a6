package com.drareto.valsania.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;



import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.R;
import com.drareto.valsania.login.entity.User;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.login.support.UserStore;
import backend.LoginRoutes;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login area: the login page, phone login with its SMS code, invite-code registration. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void start() throws Exception {
        TestSession.startBackend();
    }

    @Before
    public void app() {
        TestSession.routeFromThisApp();
    }

    @AfterClass
    public static void stop() {
        TestSession.stopBackend();
    }

    /** Opens a route as the program does and starts the activity it asked for. */
    static Activity open(Runnable p) {
        p.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void loginPageAsksForTheAgreementBeforePhoneLogin() {
        Activity login = open(() -> ARouter.getInstance().build("/app/login").navigation());
        login.findViewById(R.id.tv_check).performClick();
        assertEquals(login.getString(R.string.pleases_check_first), ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.agreement_check_box).performClick();
        login.findViewById(R.id.tv_check).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginForPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void phoneLoginWithTheSmsCodeStoresTheUserAndOpensMain() {
        Activity phone = open(() -> ARouter.getInstance().build("/app/appLogin").navigation());
        ((TextView) phone.findViewById(R.id.et_phone)).setText("13800000002");
        phone.findViewById(R.id.btn_get_code).performClick();
        TestSession.settle();
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) phone.findViewById(R.id.btn_get_code)).getText().toString().endsWith("s后重新获取"));
        ((TextView) phone.findViewById(R.id.et_code)).setText(LoginRoutes.codeOf("13800000002", "5"));
        phone.findViewById(R.id.tv_submit).performClick();
        TestSession.settle();
        User user = UserStore.loadUser();
        assertEquals("13800000002", user.getPhone());
        assertEquals(MainActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        assertNull(LoginRoutes.codeOf("13800000002", "5"));
    }
}
