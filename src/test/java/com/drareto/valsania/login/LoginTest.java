package com.drareto.valsania.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;



import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.R;
import com.drareto.valsania.login.entity.User;

import com.drareto.valsania.wxapi.WXEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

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
public class LoginTest extends TestSession {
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

    @Test
    public void newPhoneRegistersWithTheInvitersCode() {
        Activity phone = open(() -> ARouter.getInstance().build("/app/appLogin").navigation());
        ((TextView) phone.findViewById(R.id.et_phone)).setText("13900000009");
        phone.findViewById(R.id.btn_get_code).performClick();
        TestSession.settle();
        ((TextView) phone.findViewById(R.id.et_code)).setText(LoginRoutes.codeOf("13900000009", "5"));
        phone.findViewById(R.id.tv_submit).performClick();
        TestSession.settle();
        AddInviteCodeActivity invite = (AddInviteCodeActivity) open(() -> { });
        invite.getBinding().edtInviteCode.setText("LULU001");
        TestSession.settle();
        assertEquals("鹿鹿团长", invite.getBinding().tvInviteName.getText().toString());
        invite.getBinding().btnConfirm.performClick();
        TestSession.settle();
        assertEquals("13900000009", UserStore.loadUser().getPhone());
        assertEquals(MainActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weChatLoginOfAnUnboundWeChatAsksForThePhone() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "c0de1";
        resp.state = "wechat_valsania_auth";
        entry.onResp(resp);
        TestSession.settle();
        Activity phone = open(() -> { });
        assertEquals("绑定手机号", ((TextView) phone.findViewById(R.id.title)).getText().toString());
        assertEquals("wx_c0de1", ((LoginForPhoneActivity) phone).openId);
    }

    @Test
    public void bindingAWeChatBoundToAnotherAccountIsReportedToTheMinePage() {
        TestSession.signIn("13800000003");
        bindWx("13800000004", "wechat_mine_auth", "taken1");
        List<Object> failed = new ArrayList<>();
        LiveEventBus.get("wx_mine_auth_failed").observeForever(failed::add);
        TestSession.signIn("13800000003");
        bindWx("13800000003", "wechat_mine_auth", "taken1");
        assertEquals(List.of("该微信已绑定其他账号"), failed);
    }

    static void bindWx(String phone, String state, String code) {
        TestSession.signIn(phone);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        entry.onResp(resp);
        TestSession.settle();
    }
}
