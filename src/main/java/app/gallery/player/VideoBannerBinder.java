/*
 * Fills each banner page of the gallery and picks a video layout or a zoomable photo view from the
 * item's path. On a video page it stops the activity's previous player, stores a new
 * VideoController in the activity's videoPlayer field, and attaches VideoPlaybackListener,
 * SeekBarListener and PlayPauseClickListener to that page's controls. The click and seek listeners
 * read the player from this binder's activity when an event happens, so they act on whichever
 * controller was created last. Photo pages load the image and close the activity on tap through
 * CloseClickListener.
 */
package app.gallery.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.video.player.VideoController;

import com.drareto.gallery.GalleryActivity;
import com.drareto.gallery.R;
import com.drareto.videoplayer.CJVideoView;
import com.cj.common.extention.ImageViewKt;
import com.github.chrisbanes.photoview.PhotoView;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class VideoBannerBinder implements XBanner.XBannerAdapter {
    public final GalleryActivity activity;

    public VideoBannerBinder(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final void loadBanner(Object obj, View view, int i) {
        GalleryActivity.GalleryItem galleryItem;
        GalleryActivity.GalleryItem candidate;
        Intrinsics.checkParameterIsNotNull(obj, "model");
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The model is cast without a check, so any object other than a GalleryItem throws
        // ClassCastException here.
        GalleryActivity.GalleryItem item = (GalleryActivity.GalleryItem) obj;
        // Both layouts live in the same page view, and each branch below makes exactly one of them
        // visible.
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_video_item);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.iv_item);
        GalleryActivity galleryActivity = this.activity;
        galleryActivity.getClass();
        String str = item.imagePath;
        // isVideoFile on the item's path picks the branch. Visibility values are View constants: 0
        // is VISIBLE and 8 is GONE.
        if (GalleryActivity.isVideoFile(str)) {
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "videoLayout");
            relativeLayout.setVisibility(0);
            if (photoView != null) {
                photoView.setVisibility(8);
            }
            SeekBar seekBar = (SeekBar) relativeLayout.findViewById(R.id.video_sb);
            TextView positionText = (TextView) relativeLayout.findViewById(R.id.tv_position);
            TextView totalText = (TextView) relativeLayout.findViewById(R.id.tv_total);
            ImageView thumbnail = (ImageView) relativeLayout.findViewById(R.id.video_thumb);
            ImageView playButton = (ImageView) relativeLayout.findViewById(R.id.video_start);
            View findViewById = relativeLayout.findViewById(R.id.player);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "videoLayout.findViewById(R.id.player)");
            CJVideoView videoView = (CJVideoView) findViewById;
            // Release the previous page's player before creating a new one
            VideoController videoController = galleryActivity.videoPlayer;
            if (videoController != null) {
                videoController.stop(false);
            }
            // The new controller is stored in the activity before init. Later clicks and seeks
            // read that field, so they reach this controller and not the one stopped above.
            VideoController newController = new VideoController();
            galleryActivity.videoPlayer = newController;
            newController.init(galleryActivity, videoView);
            VideoController listenerController = galleryActivity.videoPlayer;
            if (listenerController != null) {
                listenerController.setListener(new VideoPlaybackListener(this, playButton, thumbnail, seekBar, positionText, totalText));
            }
            VideoController playController = galleryActivity.videoPlayer;
            if (playController != null) {
                // play receives the inverse of playVideoImmediately, so when the flag is true it
                // passes false.
                playController.play(str, !galleryActivity.playVideoImmediately);
            }
            // When playback starts at once, the thumbnail is hidden and the pause icon is shown
            // straight away. Otherwise a thumbnail is loaded and shown, and the play button keeps
            // its current icon.
            if (galleryActivity.playVideoImmediately) {
                if (thumbnail != null) {
                    thumbnail.setVisibility(8);
                }
                if (playButton != null) {
                    playButton.setImageResource(R.mipmap.icon_video_pause);
                }
            } else {
                // The thumbnail does not come from this video. It comes from the first item in the
                // activity's list whose path isVideoFile rejects; with items [video, photo A,
                // photo B], every video page shows photo A.
                if (thumbnail != null) {
                    // Use the first non-video item as the thumbnail
                    ArrayList arrayList = galleryActivity.items;
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // If every item is a video, no thumbnail source exists and a
                                // null path is loaded into the thumbnail.
                                candidate = null;
                                break;
                            } else {
                                candidate = (GalleryActivity.GalleryItem) it.next();
                                if (!GalleryActivity.isVideoFile(candidate != null ? candidate.imagePath : null)) {
                                    break;
                                }
                            }
                        }
                        galleryItem = candidate;
                    } else {
                        // With no item list at all, the thumbnail is also loaded with a null path.
                        galleryItem = null;
                    }
                    ImageViewKt.load(thumbnail, galleryItem != null ? galleryItem.imagePath : null);
                }
                // The thumbnail is made visible even when the search found nothing to load into
                // it.
                if (thumbnail != null) {
                    thumbnail.setVisibility(0);
                }
            }
            // Listeners are set again on every bind and replace any set by an earlier bind of the
            // same page view.
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
            }
            if (playButton != null) {
                playButton.setOnClickListener(new PlayPauseClickListener(this, playButton, thumbnail));
                return;
            }
            return;
        }
        // Photo branch: hide the video controls, show the PhotoView, load the path into it, and
        // make a tap close the gallery.
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "videoLayout");
        relativeLayout.setVisibility(8);
        if (photoView != null) {
            photoView.setVisibility(0);
        }
        if (photoView != null) {
            ImageViewKt.load(photoView, str);
        }
        if (photoView != null) {
            photoView.setOnClickListener(new CloseClickListener(this));
        }
    }
}
