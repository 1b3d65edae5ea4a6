package app.init;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import backend.TestSession;
import com.alibaba.fastjson.JSONObject;
import com.cj.common.dataLocal.MMkvUtil;
import com.drareto.valsania.home.bean.JumpInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** JumpDispatcher's outside targets: Douyin, Alipay, Pinduoduo and the WeChat mini-program. */
@RunWith(RobolectricTestRunner.class)
public class OutsideJumpTest {
    private Activity from;

    @Before
    public void setUp() {
        MMkvUtil.Companion.put("NOT_AGREED_TERMS", false);
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    void tool(String what, String content) {
        JSONObject params = new JSONObject();
        params.put("content", content);
        JumpDispatcher.jump(from, new JumpInfo("JUMP_TYPE_TOOL", what, params));
        TestSession.settle();
    }

    void install(String pkg) {
        ShadowPackageManager pm = shadowOf(from.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    Intent next() {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void douyinOpensItsLinkOnlyWhenInstalled() {
        tool("openDouYin", "snssdk1128://aweme/detail/1");
        assertEquals("请安装抖音", ShadowToast.getTextOfLatestToast());
        install("com.ss.android.ugc.aweme");
        tool("openDouYin", "snssdk1128://aweme/detail/1");
        assertEquals("snssdk1128://aweme/detail/1", next().getDataString());
    }

    @Test
    public void alipayGetsTheCodeOnTheClipboardAndIsLaunched() {
        tool("openAliPay", "支付宝口令 8888");
        ClipboardManager clip = (ClipboardManager) from.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("支付宝口令 8888", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("您尚未安装支付宝客户端", ShadowToast.getTextOfLatestToast());
        install("com.eg.android.AlipayGphone");
        tool("openAliPay", "支付宝口令 8888");
        assertEquals("com.eg.android.AlipayGphone", next().getComponent().getPackageName());
    }

    @Test
    public void pinduoduoOpensItsSchemeInABrowsableIntent() {
        tool("openPinDuoDuo", "pinduoduo://com.xunmeng.pinduoduo/goods.html?id=1");
        Intent pdd = next();
        assertEquals("pinduoduo", pdd.getData().getScheme());
        assertTrue(pdd.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void miniProgramGoesToWeChatWhichRefusesAnotherSignature() {
        JumpDispatcher.jump(from, new JumpInfo("JUMP_TYPE_MA", "gh_abc;pages/index", new JSONObject()));
        assertEquals("请先安装微信app客户端", ShadowToast.getTextOfLatestToast());
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0102030405")};
        shadowOf(from.getPackageManager()).installPackage(wx);
        // the WeChat SDK checks the installed WeChat's signature before it hands WeChat the request
        JumpDispatcher.jump(from, new JumpInfo("JUMP_TYPE_MA", "gh_abc;pages/index", new JSONObject()));
        assertNull(next());
    }
}
