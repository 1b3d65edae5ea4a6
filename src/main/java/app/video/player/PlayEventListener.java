/*
 * Bridges player callbacks from the TXVodPlayer SDK to the PlayerListener stored on a VideoPlayer.
 * onPlayEvent maps event codes to the matching callback, treating 2013 like 2004, and drops every
 * other code; network status is ignored. The listener is read from the player on each event, so a
 * listener set after setup still receives later events.
 */
package app.video.player;

import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayEventListener implements ITXVodPlayListener {
    /**
     * Owner whose listener field is consulted on each event. VideoPlayer.setup passes itself in
     * here.
     */
    public final VideoPlayer player;

    @Override
    public final void onNetStatus(TXVodPlayer player, Bundle bundle) {
    }

    public PlayEventListener(VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public final void onPlayEvent(TXVodPlayer player, int event, Bundle data) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(data, "param");
        VideoPlayer videoPlayer = this.player;
        PlayerListener listener;
        switch (event) {
            case 2004:
            case 2013:
                listener = videoPlayer.listener;
                if (listener != null) {
                    player.getWidth();
                    player.getHeight();
                    listener.onPlayBegin();
                    return;
                }
                return;
            case 2005:
                // Both values are in milliseconds, and Bundle.getInt yields 0 for a missing key.
                // For example, 1500 and 60000 become onProgress(1500, 60000).
                int progress = data.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = data.getInt("EVT_PLAY_DURATION_MS");
                listener = videoPlayer.listener;
                if (listener != null) {
                    listener.onProgress(progress, duration);
                    return;
                }
                return;
            case 2006:
                listener = videoPlayer.listener;
                if (listener != null) {
                    listener.end();
                    return;
                }
                return;
            case 2007:
                listener = videoPlayer.listener;
                if (listener != null) {
                    listener.onLoading();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
