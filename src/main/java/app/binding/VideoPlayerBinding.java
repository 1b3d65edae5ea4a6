package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.drareto.videoplayer.CJVideoView;

public final class VideoPlayerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView durationText;

    public final ImageView playIcon;

    public final SeekBar seekBar;

    public final TextView positionText;

    public final CJVideoView videoView;

    public final ImageView coverView;

    public VideoPlayerBinding(ConstraintLayout rootView, TextView durationText, ImageView playIcon, SeekBar seekBar, TextView positionText, CJVideoView videoView) {
        this.rootView = rootView;
        this.durationText = durationText;
        this.playIcon = playIcon;
        this.seekBar = seekBar;
        this.positionText = positionText;
        this.videoView = videoView;
        // A view the users read that the constructor's callers do not pass
        int id = R.id.cover_view;
        this.coverView = ViewBindings.findChildViewById(rootView, id);
        if (this.coverView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
