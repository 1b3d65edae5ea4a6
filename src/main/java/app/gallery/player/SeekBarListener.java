/*
 * Sends seek-bar drags to the activity's current video player. It seeks only when the user
 * releases the thumb; the other two callbacks just check that the bar is non-null.
 */
package app.gallery.player;

import android.widget.SeekBar;

import app.video.player.VideoController;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoBannerBinder binder;

    public SeekBarListener(VideoBannerBinder videoBannerBinder) {
        this.binder = videoBannerBinder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        VideoController videoController = this.binder.activity.videoPlayer;
        if (videoController != null) {
            // Progress is integer-divided by 1000 before seeking, so progress 12500 becomes 12.
            // The bar's max and progress come from VideoPlaybackListener.onProgress, in the
            // player's reported units.
            videoController.seek(seekBar.getProgress() / 1000);
        }
    }
}
