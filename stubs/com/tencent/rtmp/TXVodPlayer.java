// Stand-in for Tencent LiteAV's TXVodPlayer (com.tencent.rtmp, not served). The player is a device
// (decoder and renderer) that isn't rebuilt here: nothing plays, so it is never playing, sends no
// events and has no video size; startPlay answers -1 (not started) and the settings change nothing.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public void setRenderMode(int mode) {
    }

    public void setLoop(boolean loop) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setMute(boolean mute) {
    }

    public int startPlay(String url) {
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(int seconds) {
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
