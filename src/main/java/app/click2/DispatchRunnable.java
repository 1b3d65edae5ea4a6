/*
 * A runnable whose run() branches on runnableId and casts the stored context to match. Id 0 counts
 * a splash countdown down by one, and id 1 marks an adapter item as read and redraws it. Any other
 * id treats the context as a JsBridge and makes its web activity go back or reload.
 */
package app.click2;

import android.content.Context;

import com.drareto.valsania.SplashActivity;
import com.drareto.valsania.mine.msg.act.MessageListActivity;
import com.drareto.valsania.web.NormalWebViewActivity;

import com.drareto.valsania.mine.msg.adapter.MessageListAdapter;

import jsbridge.JsBridge;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by several screens, selected by runnableId:
 * - id=0: SplashActivity countdown
 * - id=1: marks a message in MessageListAdapter as read
 * - otherwise: JsBridge web view navigation
 */
public final class DispatchRunnable implements Runnable {

    public final int runnableId;
    public final Object context;
    public final int param1;

    /**
     * The caller must pass a context of the type its id expects, or run() fails with
     * ClassCastException.
     */
    public DispatchRunnable(int param1, int runnableId, Object context) {
        this.runnableId = runnableId;
        this.context = context;
        this.param1 = param1;
    }

    /**
     * Always builds the JsBridge case; id 2 reaches the default branch.
     */
    public DispatchRunnable(int param1, JsBridge context) {
        this.runnableId = 2;
        this.param1 = param1;
        this.context = context;
    }

    @Override
    public void run() {
        switch (runnableId) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) context;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Example: with param1 = 5, the splash screen is asked to show 4.
                splashActivity.showCountdown(param1 - 1);
                break;
            case 1:
                MessageListAdapter messageListAdapter = (MessageListAdapter) context;
                int defaultProductId = MessageListActivity.defaultValue;
                Intrinsics.checkNotNullParameter(messageListAdapter, "$this_apply");
                // param1 is the item position; the item is set to read with the string "1" before
                // that row is refreshed.
                messageListAdapter.items.get(param1).setRead("1");
                messageListAdapter.refreshItem(param1);
                break;
            default:
                JsBridge jsBridge = (JsBridge) context;
                Intrinsics.checkNotNullParameter(jsBridge, "this$0");
                Context context2 = jsBridge.getContext();
                // A param1 of 1 goes back, 2 reloads, and any other value does nothing; for 1 and
                // 2 the bridge's context must be a NormalWebViewActivity.
                if (param1 == 1) {
                    ((NormalWebViewActivity) context2).goBack();
                    return;
                } else if (param1 == 2) {
                    ((NormalWebViewActivity) context2).reload();
                    return;
                } else {
                    return;
                }
        }
    }
}
