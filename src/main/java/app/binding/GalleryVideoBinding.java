package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.R;
import com.drareto.valsania.view.DownloadView;
import com.drareto.videoplayer.CJVideoView;

public final class GalleryVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CJVideoView videoView;

    public final ImageView coverImage;

    public final ImageView playPause;

    public final TextView currentTime;

    public final SeekBar seekBar;

    public final TextView totalTime;

    public final DownloadView downloadView;

    public final ImageView backButton;

    private GalleryVideoBinding(ConstraintLayout rootView, CJVideoView videoView, ImageView coverImage, ImageView playPause, TextView currentTime, SeekBar seekBar, TextView totalTime, DownloadView downloadView, ImageView backButton) {
        this.rootView = rootView;
        this.videoView = videoView;
        this.coverImage = coverImage;
        this.playPause = playPause;
        this.currentTime = currentTime;
        this.seekBar = seekBar;
        this.totalTime = totalTime;
        this.downloadView = downloadView;
        this.backButton = backButton;
    }

    public static GalleryVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gallery_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GalleryVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.video_view;
            CJVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.play_pause;
            ImageView playPause = ViewBindings.findChildViewById(rootView, id);
            if (playPause == null) {
                break missingId;
            }
            id = R.id.current_time;
            TextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }
            id = R.id.download_view;
            DownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
            if (downloadView == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            return new GalleryVideoBinding((ConstraintLayout) rootView, videoView, coverImage, playPause, currentTime, seekBar, totalTime, downloadView, backButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
