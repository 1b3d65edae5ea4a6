/*
 * Wraps one VideoPlayer behind a small playback API for a screen. init must run first: it builds
 * the player around the given view and configures it, reading looping at that moment. looping must
 * therefore be set before init to take effect. Every other method forwards to the player and
 * throws UninitializedPropertyAccessException if init has not run, and setMute and setFillMode
 * reach the underlying TXVodPlayer directly. start and togglePlayPause are built from seek, pause,
 * resume and isPlaying and do not call the player themselves.
 */
package app.video.player;

import android.content.Context;

import com.drareto.videoplayer.CJVideoView;
import com.tencent.rtmp.TXVodPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoController {
    /**
     * Null until init runs. Each method checks it before use.
     */
    public VideoPlayer player;
    /**
     * Loop flag handed to setup during init. Changing it after init does not reach the existing
     * player.
     */
    public boolean looping;

    public final void init(Context context, CJVideoView videoView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.player = new VideoPlayer(context, videoView);
        this.player.setup(this.looping, context);
    }

    /**
     * With pause true, the URL is loaded with auto-play turned off through VideoPlayer.startPlay.
     */
    public final void play(String url, boolean pause) {
        Intrinsics.checkNotNullParameter(url, "url");
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.startPlay(url, pause);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    public final void setMute(boolean mute) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            TXVodPlayer txVodPlayer = videoPlayer.vodPlayer;
            if (txVodPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
                throw null;
            }
            txVodPlayer.setMute(mute);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    public final void setListener(PlayerListener listener) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.listener = listener;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    public final void setFillMode(boolean fillMode) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            TXVodPlayer txVodPlayer = videoPlayer.vodPlayer;
            if (txVodPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
                throw null;
            }
            // Passing true selects render mode 0 and false selects mode 1, the mode that setup
            // starts with.
            if (fillMode) {
                txVodPlayer.setRenderMode(0);
            } else {
                txVodPlayer.setRenderMode(1);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    public final boolean isPlaying() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            return videoPlayer.isPlaying();
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    public final void pause() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    public final void resume() {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.resume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    /**
     * Plays the loaded video, from its start when restart is true.
     */
    public final void start(boolean restart) {
        if (restart) {
            // Seeks to position 0 before resuming, so a restart begins at the start wherever
            // playback was before.
            seek(0);
        }
        resume();
    }

    public final void togglePlayPause() {
        // Decides from the player's current state, so two clicks in a row pause and then resume.
        if (isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    public final void seek(int seek) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The position is passed unchanged to TXVodPlayer.seek, with no range check here.
            videoPlayer.seek(seek);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    public final void stop(boolean stop) {
        VideoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            // The flag goes on to TXVodPlayer.stopPlay, and the video view is destroyed as well.
            // Afterwards the player field still holds the stopped player.
            videoPlayer.release(stop);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
