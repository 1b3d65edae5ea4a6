/*
 * Shows one video player's callbacks on the page controls handed over by VideoBannerBinder: the
 * play icon, the cover thumbnail, the seek bar, and the position and total-duration labels. Each
 * callback null-checks the views it touches, because the binder passes them as findViewById
 * returned them.
 */
package app.gallery.player;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.video.player.PlayerListener;

import com.drareto.gallery.GalleryActivity;
import com.drareto.gallery.R;

public final class VideoPlaybackListener implements PlayerListener {
    public final VideoBannerBinder binder;
    public final ImageView playButton;
    public final ImageView thumbnail;
    public final SeekBar seekBar;
    public final TextView positionText;
    public final TextView totalText;

    public VideoPlaybackListener(VideoBannerBinder videoBannerBinder, ImageView imageView, ImageView imageView2, SeekBar seekBar, TextView textView, TextView textView2) {
        this.binder = videoBannerBinder;
        this.playButton = imageView;
        this.thumbnail = imageView2;
        this.seekBar = seekBar;
        this.positionText = textView;
        this.totalText = textView2;
    }

    @Override
    public final void onLoading() {
    }

    @Override
    public final void onPlayBegin() {
        // Also reported when a paused start is prepared, so the icon follows the player's state.
        ImageView imageView = this.playButton;
        if (imageView != null) {
            imageView.setImageResource(this.binder.activity.videoPlayer != null && this.binder.activity.videoPlayer.isPlaying() ? R.mipmap.icon_video_pause : R.mipmap.icon_video_start);
        }
    }

    @Override
    public final void end() {
        // When playback ends, the start icon comes back and the thumbnail is shown again.
        ImageView imageView = this.playButton;
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.icon_video_start);
        }
        ImageView imageView2 = this.thumbnail;
        if (imageView2 != null) {
            imageView2.setVisibility(0);
        }
    }

    @Override
    public final void onProgress(int i, int i2) {
        ImageView imageView = this.thumbnail;
        // The thumbnail is hidden on the first progress report with a position above zero, so a
        // report of 0 keeps the cover visible.
        if (imageView != null && imageView.getVisibility() == 0 && i > 0) {
            imageView.setVisibility(8);
        }
        SeekBar seekBar = this.seekBar;
        if (seekBar != null) {
            // Max is set before progress on every report, so the new position is not clamped
            // against an older, smaller max. SeekBarListener later divides these units by 1000
            // when it seeks.
            seekBar.setMax(i2);
        }
        if (seekBar != null) {
            seekBar.setProgress(i);
        }
        VideoBannerBinder videoBannerBinder = this.binder;
        // The activity's showDuration writes the current position and the total into the two
        // labels.
        GalleryActivity.showDuration(videoBannerBinder.activity, this.positionText, i);
        GalleryActivity.showDuration(videoBannerBinder.activity, this.totalText, i2);
    }
}
