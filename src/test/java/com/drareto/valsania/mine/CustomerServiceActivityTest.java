package com.drareto.valsania.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.SvgaBinding;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service page shows the service's WeChat id; a tap copies it (no WeChat here: the hint). */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest extends TestSession {
    @Test
    public void showsAndCopiesTheWeChatId() {
        TestSession.signIn("13800000001");
        ARouter.getInstance().build("/app/customerService").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomerServiceActivity activity = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        TestSession.settle();
        SvgaBinding b = (SvgaBinding) activity.getBinding();
        assertEquals("微信号: valsania_kefu", b.descText.getText().toString());
        b.nameText.performClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("valsania_kefu", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
