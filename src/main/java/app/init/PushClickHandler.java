/*
 * Handles taps on push notifications. Each callback first lets the push SDK's default handling run
 * through super, then logs the message fields. The custom-action callback also builds a jump
 * target from the message's extra map (targetContent, targetType and an optional paramsJsonMap
 * JSON object). It hands that target to JumpDispatcher.jump using the context stored at
 * construction, not the context the callback receives.
 */
package app.init;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.drareto.valsania.home.bean.EnterInfo;
import com.drareto.valsania.home.bean.JumpInfo;
import com.cj.common.log.CJLog;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public final class PushClickHandler extends UmengNotificationClickHandler {

    public final Context context;

    @Override
    public void dealWithCustomAction(Context context, UMessage uMessage) {
        super.dealWithCustomAction(context, uMessage);
        CJLog.Companion.i("PushHelper_TEST", "dealWithCustomAction：title - " + (uMessage == null ? null : uMessage.title) +
            ", content - " + (uMessage == null ? null : uMessage.text) +
            ", extra - " + (uMessage == null ? null : uMessage.extra) +
            ", custom - " + (uMessage == null ? null : uMessage.custom));
        JumpInfo enterInfo = new EnterInfo();
        // String.valueOf turns a null message, a null extra map or a missing key into the text
        // "null" rather than a null reference, so the jump target sees "null" for absent values.
        enterInfo.setTargetContent(String.valueOf(uMessage == null || uMessage.extra == null ? null : uMessage.extra.get("targetContent")));
        enterInfo.setTargetType(String.valueOf(uMessage == null || uMessage.extra == null ? null : uMessage.extra.get("targetType")));
        if (uMessage != null && uMessage.extra != null) {
            // A missing key leaves paramsJsonMap unset, and malformed JSON is swallowed, so the
            // jump still happens with only the target content and type.
            String json = uMessage.extra.get("paramsJsonMap");
            if (json != null) {
                try {
                    enterInfo.setParamsJsonMap(JSON.parseObject(json));
                } catch (Exception e) {
                    // ignore
                }
            }
        }

        // An exception from the jump is printed and discarded, so it does not propagate back into
        // the push SDK.
        try {
            JumpDispatcher.jump(this.context, enterInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only logs after the default behavior; no jump is made from this path.
     */
    @Override
    public void launchApp(Context context, UMessage uMessage) {
        super.launchApp(context, uMessage);
        CJLog.Companion.i("PushHelper_TEST", "launchApp：title - " + (uMessage == null ? null : uMessage.title) +
            ", content - " + (uMessage == null ? null : uMessage.text) +
            ", extra - " + (uMessage == null ? null : uMessage.extra) +
            ", custom - " + (uMessage == null ? null : uMessage.custom));
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        super.openActivity(context, uMessage);
        CJLog.Companion.i("PushHelper_TEST", "openActivity：title - " + (uMessage == null ? null : uMessage.title) +
            ", content - " + (uMessage == null ? null : uMessage.text) +
            ", extra - " + (uMessage == null ? null : uMessage.extra) +
            ", custom - " + (uMessage == null ? null : uMessage.custom) +
            ", activity - " + (uMessage == null ? null : uMessage.activity));
    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
        super.openUrl(context, uMessage);
        CJLog.Companion.i("PushHelper_TEST", "openurl：title - " + (uMessage == null ? null : uMessage.title) +
            ", content - " + (uMessage == null ? null : uMessage.text) +
            ", extra - " + (uMessage == null ? null : uMessage.extra) +
            ", custom - " + (uMessage == null ? null : uMessage.custom) +
            ", url - " + (uMessage == null ? null : uMessage.url));
    }

    public PushClickHandler(Context context) {
        this.context = context;
    }
}
