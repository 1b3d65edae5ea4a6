/*
 * Sends a WeChat message once the share card bitmap is ready. onBitmapReady compresses the given
 * bitmap, or the app logo when it receives null, through CreateShareActivity.compressBitmap. It
 * stores the resulting bytes as the thumbnail of the message passed to the constructor and sends
 * the request through the shared WechatApiHolder.api.
 */
package com.drareto.valsania.detail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.drareto.valsania.R;
import com.drareto.valsania.tormetro.entity.ShareData;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import common.WechatApiHolder;

import java.util.Objects;

public final class WXShareListener implements ShareXCXView.BitmapReadyListener {
    public final Context context;
    public final Context activity;
    public final WXMediaMessage message;
    public final ShareData shareData;

    public WXShareListener(Context context, Context activity, WXMediaMessage message, ShareData shareData) {
        this.context = context;
        this.activity = activity;
        this.message = message;
        this.shareData = shareData;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        byte[] compressBitmap;
        // A null bitmap means the image load failed; the logo keeps the share going, and
        // requireNonNull stops it if the resource cannot be decoded.
        if (bitmap == null) {
            Resources resources = context.getResources();
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(resources, R.mipmap.logo);
            Objects.requireNonNull(bitmapDecodeResource);
            compressBitmap = CreateShareActivity.compressBitmap(activity, bitmapDecodeResource);
        } else {
            compressBitmap = CreateShareActivity.compressBitmap(activity, bitmap);
        }
        WXMediaMessage wXMediaMessage = message;
        // This changes the message object that was handed to the constructor.
        wXMediaMessage.thumbData = compressBitmap;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = shareData.getTitle();
        req.message = wXMediaMessage;
        // 0 is the SDK's session scene, which sends the message to a chat.
        req.scene = 0;
        IWXAPI api = WechatApiHolder.api;
        // If the API has not been set, nothing is sent and no error is raised.
        if (api != null) {
            api.sendReq(req);
        }
    }
}
