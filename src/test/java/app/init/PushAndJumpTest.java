package app.init;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import backend.TestSession;
import com.drareto.valsania.home.bean.EnterInfo;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A push notification's click routed through JumpDispatcher and its outside targets (copy text). */
@RunWith(RobolectricTestRunner.class)
public class PushAndJumpTest extends TestSession {
    private Context app;

    @Before
    public void setUp() {
        TestSession.signIn("13800000001");
        app = RuntimeEnvironment.getApplication();
    }

    static UMessage push(String type, String content) throws Exception {
        UMessage m = new UMessage(new org.json.JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"帮卖上新\",\"text\":\"去看看\",\"after_open\":\"go_custom\",\"custom\":\"\"}}"));
        m.extra = new HashMap<>();
        m.extra.put("targetType", type);
        m.extra.put("targetContent", content);
        return m;
    }

    @Test
    public void pushClickOpensTheFunctionPage() throws Exception {
        new PushClickHandler(app).dealWithCustomAction(app, push("JUMP_TYPE_FUNCTION_PAGE", "helpMeSell"));
        TestSession.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.drareto.valsania.tormetro.HelpSellActivity", next.getComponent().getClassName());
    }

    @Test
    public void copyTextReachesTheClipboardOnlyAfterTheTermsAreAgreed() {
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("content", "ABC123");
        EnterInfo info = new EnterInfo();
        info.setTargetType("JUMP_TYPE_TOOL");
        info.setTargetContent("copyText");
        info.setParamsJsonMap(params);
        JumpDispatcher.jump(app, info);
        assertFalse(clip.hasPrimaryClip());
        com.cj.common.dataLocal.MMkvUtil.Companion.put("NOT_AGREED_TERMS", false);
        JumpDispatcher.jump(app, info);
        assertEquals("ABC123", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
