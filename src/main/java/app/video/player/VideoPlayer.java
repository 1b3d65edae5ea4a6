/*
 * Owns one TXVodPlayer and the view it renders into, and relays its events to a PlayerListener
 * through PlayEventListener. setup must run before any other method. It creates the player from an
 * Activity context, points its cache at a folder chosen by API level, caps the cache at 100 items,
 * installs the event bridge and sets looping. The remaining methods check that the player exists
 * and forward one call each, while startPlay also binds the view on every play.
 */
package app.video.player;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.drareto.videoplayer.CJVideoView;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayer {

    /**
     * Null until setup runs. While it is unset, every method other than setup throws
     * UninitializedPropertyAccessException.
     */
    public TXVodPlayer vodPlayer;
    /**
     * Read by PlayEventListener on every event. While it is null, all callbacks are dropped.
     */
    public PlayerListener listener;
    public final CJVideoView videoView;

    /**
     * The context is only null-checked here. setup receives it again to build the player.
     */
    public VideoPlayer(Context context, CJVideoView videoView) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.videoView = videoView;
    }

    public final void setup(boolean loop, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context must be an Activity, or this cast throws ClassCastException.
        this.vodPlayer = new TXVodPlayer((Activity) context);
        vodPlayer.setRenderMode(1);
        TXVodPlayConfig config = new TXVodPlayConfig();
        // From API 29 the cache lives in the app cache dir, before that on external storage
        File file = Build.VERSION.SDK_INT >= 29 ? new File(new StringBuilder(String.valueOf(context.getCacheDir().toString())).append("/video/").toString()) : new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString())).append("/doutuan/").toString());
        // Creates the folder and any missing parents before its path is handed to the config.
        if (!file.exists()) {
            file.mkdirs();
        }
        config.setCacheFolderPath(file.getPath());
        config.setMaxCacheItems(100);
        this.vodPlayer.setConfig(config);
        // The bridge holds this player, not a listener, so later changes to listener take effect
        // without registering again.
        this.vodPlayer.setVodListener(new PlayEventListener(this));
        this.vodPlayer.setLoop(loop);
    }

    public final void startPlay(String url, boolean inactive) {
        Intrinsics.checkNotNullParameter(url, "url");
        TXVodPlayer txVodPlayer = this.vodPlayer;
        if (txVodPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
            throw null;
        }
        // The view is attached before startPlay on each call, so every URL played renders into
        // videoView.
        txVodPlayer.setPlayerView(this.videoView);
        // Passing inactive as true turns auto-play off. The flag is set before startPlay so that
        // it applies to this load.
        txVodPlayer.setAutoPlay(!inactive);
        txVodPlayer.startPlay(url);
    }

    public final void release(boolean auto) {
        TXVodPlayer txVodPlayer = this.vodPlayer;
        if (txVodPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
            throw null;
        }
        // Stops playback with the caller's flag, then destroys the view if one was given.
        // videoView can be null because the constructor stores it unchecked.
        txVodPlayer.stopPlay(auto);
        TXCloudVideoView cloudVideoView = this.videoView;
        if (cloudVideoView != null) {
            cloudVideoView.onDestroy();
        }
    }

    public final boolean isPlaying() {
        TXVodPlayer txVodPlayer = this.vodPlayer;
        if (txVodPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
            throw null;
        }
        return txVodPlayer.isPlaying();
    }

    public final void pause() {
        TXVodPlayer txVodPlayer = this.vodPlayer;
        if (txVodPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
            throw null;
        }
        txVodPlayer.pause();
    }

    public final void resume() {
        TXVodPlayer txVodPlayer = this.vodPlayer;
        if (txVodPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
            throw null;
        }
        txVodPlayer.resume();
    }

    public final void seek(int seek) {
        TXVodPlayer txVodPlayer = this.vodPlayer;
        if (txVodPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txVodPlayer");
            throw null;
        }
        txVodPlayer.seek(seek);
    }
}
