package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.videoplayer.CJVideoView;

public final class VideoPlayerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView durationText;

    public final ImageView playIcon;

    public final SeekBar seekBar;

    public final TextView positionText;

    public final CJVideoView videoView;

    public VideoPlayerBinding(ConstraintLayout rootView, TextView durationText, ImageView playIcon, SeekBar seekBar, TextView positionText, CJVideoView videoView) {
        this.rootView = rootView;
        this.durationText = durationText;
        this.playIcon = playIcon;
        this.seekBar = seekBar;
        this.positionText = positionText;
        this.videoView = videoView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
