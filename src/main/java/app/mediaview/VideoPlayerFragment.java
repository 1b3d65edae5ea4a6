/*
 * Plays one video, given by the "video" argument, in a CJVideoView driven by a VideoController.
 * initView binds the controller to the view and wires up the seek bar and click listeners. The
 * first onResume starts playback and installs PlayerProgressListener, which feeds position and
 * duration back into the seek bar and labels. onPause pauses, onResume continues only if the video
 * had been playing, and onDestroy stops the controller; seek bar values are milliseconds, turned
 * into seconds when a drag ends.
 */
package app.mediaview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.binding.VideoPlayerBinding;
import androidx.viewbinding.ViewBindings;
import app.click.ClickDispatcher;
import app.listener.ActivityClickListener;
import app.video.player.VideoController;

import com.drareto.valsania.R;
import com.drareto.videoplayer.CJVideoView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerFragment extends BaseBindingFragment implements SeekBar.OnSeekBarChangeListener {
    public static final int INITIAL_VALUE = 0;
    public boolean pausedWhilePlaying;
    /**
     * Guards the one-time play call and listener setup in onResume.
     */
    public boolean firstResume = true;
    public final VideoController player = new VideoController();
    /**
     * initView replaces this with the "video" argument. When arguments exist but hold no "video"
     * entry, it becomes null and onResume then fails its checkNotNull.
     */
    public String videoUrl = "";

    // Formats milliseconds as mm:ss, or hh:mm:ss when there are hours.
    public static final String formatTime(VideoPlayerFragment videoPlayerFragment, int i) {
        videoPlayerFragment.getClass();
        // Works in whole seconds and then splits them: 3725000 ms gives 3725 s, or 1 hour, 2
        // minutes and 5 seconds, shown as "01:02:05". 65000 ms has no hours and gives "01:05".
        int i2 = i / 1000;
        int i3 = i2 / 3600;
        int i4 = (i2 % 3600) / 60;
        int i5 = i2 % 60;
        // Hours above 99 are printed with as many digits as they need.
        if (i3 != 0) {
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5)}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        }
        String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4), Integer.valueOf(i5)}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }

    @Override // app.base.BaseBindingFragment
    public final void initView(Bundle bundle) {
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.videoUrl = (String) bundle2.get("video");
        }
        VideoController videoController = this.player;
        videoController.getClass();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) getBinding();
        CJVideoView view = videoPlayerBinding != null ? videoPlayerBinding.videoView : null;
        // The video view must exist; checkNotNull throws before the controller is initialised.
        Intrinsics.checkNotNull(view);
        // The first play call in onResume uses the controller set up here.
        videoController.init(requireContext, view);
        videoController.setFillMode(false);
        VideoPlayerBinding videoPlayerBinding2 = (VideoPlayerBinding) getBinding();
        if (videoPlayerBinding2 != null) {
            SeekBar seekBar = videoPlayerBinding2.seekBar;
            if (seekBar != null) {
                // The fragment handles seek bar events itself; only the end of a drag triggers an
                // action.
                seekBar.setOnSeekBarChangeListener(this);
            }
        }
        VideoPlayerBinding videoPlayerBinding3 = (VideoPlayerBinding) getBinding();
        if (videoPlayerBinding3 != null) {
            ImageView imageView = videoPlayerBinding3.playIcon;
            if (imageView != null) {
                imageView.setOnClickListener(new ClickDispatcher(this, 24));
            }
        }
        VideoPlayerBinding videoPlayerBinding4 = (VideoPlayerBinding) getBinding();
        if (videoPlayerBinding4 != null) {
            View view2 = videoPlayerBinding4.videoView;
            if (view2 != null) {
                view2.setOnClickListener(new ActivityClickListener(this, 28));
            }
        }
    }

    @Override // app.base.BaseBindingFragment
    public final ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.media_fragment_video_player, viewGroup, false);
        // i follows each id as it is looked up, so the exception below names the first missing
        // view.
        int i = R.id.duration_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.duration_text);
        if (textView != null) {
            i = R.id.play_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.play_icon);
            if (imageView != null) {
                i = R.id.seek_bar;
                SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.seek_bar);
                if (seekBar != null) {
                    i = R.id.position_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.position_text);
                    if (textView2 != null) {
                        i = R.id.video_view;
                        CJVideoView cJVideoView = (CJVideoView) ViewBindings.findChildViewById(inflate, R.id.video_view);
                        if (cJVideoView != null) {
                            return new VideoPlayerBinding((ConstraintLayout) inflate, textView, imageView, seekBar, textView2, cJVideoView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.player.stop(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoController videoController = this.player;
        // The flag records whether the video was not playing at this pause,
        // so the next resume leaves it paused only in that case.
        this.pausedWhilePlaying = !videoController.isPlaying();
        // The state is read before pausing; read afterwards, it would always report not playing,
        // and the next resume would never continue.
        videoController.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume starts the video from videoUrl, unmutes it and installs the progress
        // listener; later resumes skip this step.
        if (this.firstResume) {
            this.firstResume = false;
            VideoController videoController = this.player;
            String str = this.videoUrl;
            Intrinsics.checkNotNull(str);
            videoController.play(str, false);
            videoController.setMute(false);
            videoController.setListener(new PlayerProgressListener(this));
        }
        // On the first resume the flag is still false, so resume also runs right after play.
        if (!this.pausedWhilePlaying) {
            this.player.resume();
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNull(seekBar);
        // Progress is in milliseconds because PlayerProgressListener sets the maximum to the
        // duration. Dividing by 1000 gives whole seconds, so 65400 becomes 65.
        this.player.seek(seekBar.getProgress() / 1000);
    }
}
