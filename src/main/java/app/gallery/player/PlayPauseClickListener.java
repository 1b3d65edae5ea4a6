/*
 * Toggles the activity's current video player when the play button is clicked, and swaps the
 * button icon to match: a pause shows the start icon, a resume shows the pause icon.
 */
package app.gallery.player;

import android.view.View;
import android.widget.ImageView;

import app.video.player.VideoController;

import com.drareto.gallery.R;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final VideoBannerBinder binder;
    public final ImageView playButton;
    public final ImageView thumbnail;

    public PlayPauseClickListener(VideoBannerBinder videoBannerBinder, ImageView imageView, ImageView imageView2) {
        this.binder = videoBannerBinder;
        this.playButton = imageView;
        this.thumbnail = imageView2;
    }

    @Override
    public final void onClick(View view) {
        VideoController videoController = this.binder.activity.videoPlayer;
        // With no player on the activity, a click does nothing and leaves the icon and the
        // thumbnail untouched.
        if (videoController != null) {
            if (videoController.isPlaying()) {
                videoController.pause();
                this.playButton.setImageResource(R.mipmap.icon_video_start);
            } else {
                videoController.resume();
                this.playButton.setImageResource(R.mipmap.icon_video_pause);
            }
            // After either toggle, including a pause, the thumbnail is hidden (8 is View.GONE).
            ImageView imageView = this.thumbnail;
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        }
    }
}
