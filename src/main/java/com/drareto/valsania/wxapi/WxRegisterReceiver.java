/*
 * Broadcast receiver that registers the app id with the shared WeChat API object for every
 * broadcast delivered to it, and does nothing when that object has not been set.
 */
package com.drareto.valsania.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import common.WechatApiHolder;

import kotlin.jvm.internal.Intrinsics;

public final class WxRegisterReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        IWXAPI api = WechatApiHolder.api;
        if (api != null) {
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    }
}
