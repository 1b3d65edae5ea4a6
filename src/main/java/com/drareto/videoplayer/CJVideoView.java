/*
 * TXCloudVideoView subclass that adds only the constructor used when inflating from layout XML.
 */
package com.drareto.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CJVideoView extends TXCloudVideoView {
    public CJVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
