// Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp, not served): the surface a player
// shows its video in; here an empty FrameLayout, since no video is decoded.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops what the view shows; it is not used again afterwards. */
    public void onDestroy() {
        removeAllViews();
    }
}
