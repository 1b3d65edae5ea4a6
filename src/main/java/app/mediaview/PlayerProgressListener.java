/*
 * Pushes video player events into the views of a VideoPlayerFragment. The play icon is shown when
 * playback ends and hidden when it begins, and each progress tick updates the seek bar and the
 * position and duration labels. The binding is fetched again for every view, and each update is
 * skipped when it is null, so callbacks arriving after the views are gone do nothing.
 */
package app.mediaview;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.video.player.PlayerListener;

import app.binding.VideoPlayerBinding;

public final class PlayerProgressListener implements PlayerListener {
    public final VideoPlayerFragment fragment;

    public PlayerProgressListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.video.player.PlayerListener
    public final void end() {
        // The binding can be null here, so the icon change is skipped.
        VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) this.fragment.getBinding();
        ImageView imageView = videoPlayerBinding != null ? videoPlayerBinding.playIcon : null;
        if (imageView != null) {
            imageView.setVisibility(0);
        }
    }

    @Override // app.video.player.PlayerListener
    @SuppressLint({"SetTextI18n"})
    public final void onProgress(int i, int i2) {
        ProgressBar progressBar;
        ProgressBar progressBar2;
        TextView textView;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) videoPlayerFragment.getBinding();
        TextView textView2 = null;
        if (videoPlayerBinding != null) {
            progressBar = videoPlayerBinding.seekBar;
        } else {
            progressBar = null;
        }
        // The maximum is set before the progress because a ProgressBar clamps progress to its
        // current maximum.
        if (progressBar != null) {
            progressBar.setMax(i2);
        }
        VideoPlayerBinding videoPlayerBinding2 = (VideoPlayerBinding) videoPlayerFragment.getBinding();
        if (videoPlayerBinding2 != null) {
            progressBar2 = videoPlayerBinding2.seekBar;
        } else {
            progressBar2 = null;
        }
        if (progressBar2 != null) {
            progressBar2.setProgress(i);
        }
        VideoPlayerBinding videoPlayerBinding3 = (VideoPlayerBinding) videoPlayerFragment.getBinding();
        if (videoPlayerBinding3 != null) {
            textView = videoPlayerBinding3.positionText;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(VideoPlayerFragment.formatTime(videoPlayerFragment, i));
        }
        VideoPlayerBinding videoPlayerBinding4 = (VideoPlayerBinding) videoPlayerFragment.getBinding();
        if (videoPlayerBinding4 != null) {
            textView2 = videoPlayerBinding4.durationText;
        }
        if (textView2 != null) {
            textView2.setText(VideoPlayerFragment.formatTime(videoPlayerFragment, i2));
        }
    }

    @Override // app.video.player.PlayerListener
    public final void onPlayBegin() {
        VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) this.fragment.getBinding();
        ImageView imageView = videoPlayerBinding != null ? videoPlayerBinding.playIcon : null;
        if (imageView != null) {
            imageView.setVisibility(8);
        }
    }

    /**
     * Loading events leave the views unchanged.
     */
    @Override // app.video.player.PlayerListener
    public final void onLoading() {
    }
}
