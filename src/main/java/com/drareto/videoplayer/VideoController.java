/*
 * Overlay controls for a video player: a RelativeLayout that turns clicks and seek-bar releases
 * into calls on a separate app.video.player.VideoController object held in player. The widget
 * fields and player are assigned from outside, and every handler that reaches the player throws if
 * player is still null. Starting or resuming playback posts hideRunnable to the main-thread
 * handler, which makes this view GONE after 5000 ms. Pausing cancels that post, and becoming
 * visible during playback restarts it. Each post first removes any pending one, so at most one
 * hide is queued.
 */
package com.drareto.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;


public final class VideoController extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Widget references are public and may be null; the handlers below null-check them before use.
     */
    public ImageView back;
    public TextView title;
    public ProgressBar loading;

    public ImageView centerPlay;

    public ImageView play;
    public TextView progress;
    public TextView duration;
    public ImageView scale;
    public SeekBar seekBar;
    /**
     * Stored here and read or replaced only through the accessors.
     */
    public int controllerLayoutId = R.layout.layout_controller;

    /**
     * Built from the context's main looper, so hideRunnable runs on the UI thread, where
     * setVisibility may be called.
     */
    public final MainThreadHandler mainHandler;

    public View controllerView;


    /**
     * Sets visibility 8 (View.GONE), hiding the whole controller rather than single widgets.
     */
    public final Runnable hideRunnable;
    /**
     * Must be set before any click, seek release or change to visible; while it is null, those
     * paths throw UninitializedPropertyAccessException naming videoPlayer.
     */
    public app.video.player.VideoController player;

    public VideoController(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * context must be non-null, or checkNotNull throws. The handler and the hide task are created
     * here, so both exist before any callback can run.
     */
    public VideoController(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNull(context);
        Looper mainLooper = context.getMainLooper();
        this.mainHandler = new MainThreadHandler(mainLooper);
        this.hideRunnable = new Runnable() {
            public void run() {
                VideoController.this.setVisibility(8);
            }
        };
    }

    /**
     * Dispatches by view id: back sets fill mode to false, scale sets it to true, centerPlay
     * always resumes, and play toggles between pause and resume. A null view or an unmatched id
     * falls through every branch and does nothing.
     */
    public void onClick(View v) {
        Integer id = null;
        if (v != null) {
            id = Integer.valueOf(v.getId());
        }
        int viewId3 = R.id.back;
        // A null id passes each test into the next branch until the scale check, which needs a
        // non-null id, so nothing runs.
        if (id == null || id.intValue() != viewId3) {
            int viewId6 = R.id.centerPlay;
            Runnable hideRunnable2 = this.hideRunnable;
            Handler mainHandler2 = this.mainHandler;
            if (id == null || id.intValue() != viewId6) {
                int viewId7 = R.id.play;
                if (id == null || id.intValue() != viewId7) {
                    int viewId4 = R.id.scale;
                    if (id != null && id.intValue() == viewId4) {
                        app.video.player.VideoController videoController = this.player;
                        if (videoController != null) {
                            videoController.setFillMode(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                            throw null;
                        }
                    }
                } else {
                    app.video.player.VideoController videoController2 = this.player;
                    if (videoController2 != null) {
                        // Pausing cancels the pending hide so the controls stay on screen; a
                        // selected play button and a visible centerPlay mark the paused state.
                        if (videoController2.isPlaying()) {
                            app.video.player.VideoController videoController3 = this.player;
                            if (videoController3 != null) {
                                videoController3.pause();
                                mainHandler2.removeCallbacks(hideRunnable2);
                                ImageView imageView = this.play;
                                if (imageView != null) {
                                    imageView.setSelected(true);
                                }
                                ImageView imageView2 = this.centerPlay;
                                if (imageView2 != null) {
                                    imageView2.setVisibility(0);
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                                throw null;
                            }
                        } else {
                            app.video.player.VideoController videoController4 = this.player;
                            if (videoController4 != null) {
                                // Resuming mirrors pausing: play is deselected, centerPlay is set
                                // INVISIBLE (4), and a new 5000 ms hide is scheduled.
                                videoController4.resume();
                                ImageView imageView3 = this.play;
                                if (imageView3 != null) {
                                    imageView3.setSelected(false);
                                }
                                ImageView imageView4 = this.centerPlay;
                                if (imageView4 != null) {
                                    imageView4.setVisibility(4);
                                }
                                // Earlier hide posts are removed, so only the latest one fires.
                                mainHandler2.removeCallbacks(hideRunnable2);
                                mainHandler2.postDelayed(hideRunnable2, 5000);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                        throw null;
                    }
                }
            } else {
                app.video.player.VideoController videoController5 = this.player;
                if (videoController5 != null) {
                    // Same steps as resuming through play, except that isPlaying is not checked,
                    // so resume is called even during playback.
                    videoController5.resume();
                    ImageView imageView5 = this.centerPlay;
                    if (imageView5 != null) {
                        imageView5.setVisibility(4);
                    }
                    ImageView imageView6 = this.play;
                    if (imageView6 != null) {
                        imageView6.setSelected(false);
                    }
                    mainHandler2.removeCallbacks(hideRunnable2);
                    mainHandler2.postDelayed(hideRunnable2, 5000);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                    throw null;
                }
            }
        } else {
            app.video.player.VideoController videoController6 = this.player;
            if (videoController6 != null) {
                // The back id only calls setFillMode(false), the opposite of what scale does.
                videoController6.setFillMode(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                throw null;
            }
        }
    }

    /**
     * Nothing happens while the thumb is dragged; the player moves only on release.
     */
    public void onStartTrackingTouch(SeekBar seekBar2) {
    }

    public void onProgressChanged(SeekBar seekBar2, int progress2, boolean fromUser) {
    }

    /**
     * Seeks to the bar's progress divided by 1000 with integer division; for example, progress
     * 65400 gives seek(65). If playback is not running, it then resumes and schedules the hide; if
     * it is already playing, the hide timer is left as it was.
     */
    public void onStopTrackingTouch(SeekBar seekBar2) {
        app.video.player.VideoController videoController = this.player;
        if (videoController != null) {
            // Throws if the listener is called with a null SeekBar.
            Intrinsics.checkNotNull(seekBar2);
            videoController.seek(seekBar2.getProgress() / 1000);
            app.video.player.VideoController videoController2 = this.player;
            if (videoController2 != null) {
                if (!videoController2.isPlaying()) {
                    app.video.player.VideoController videoController3 = this.player;
                    if (videoController3 != null) {
                        videoController3.resume();
                        if (this.play != null) {
                            this.play.setSelected(false);
                        }
                        if (this.centerPlay != null) {
                            this.centerPlay.setVisibility(4);
                        }
                        this.mainHandler.removeCallbacks(this.hideRunnable);
                        this.mainHandler.postDelayed(this.hideRunnable, 5000);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
            throw null;
        }
    }

    /**
     * Only a change to VISIBLE (0) matters. During playback the hide timer restarts, so controls
     * shown mid-play disappear 5000 ms later, while in the paused state nothing is scheduled and
     * they stay up. changedView may be this view or an ancestor.
     */
    public void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == 0) {
            app.video.player.VideoController videoController = this.player;
            if (videoController != null) {
                if (videoController.isPlaying()) {
                    this.mainHandler.removeCallbacks(this.hideRunnable);
                    this.mainHandler.postDelayed(this.hideRunnable, 5000);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                throw null;
            }
        }
    }

    public final ImageView getBack() {
        return this.back;
    }

    public final ImageView getCenterPlay() {
        return this.centerPlay;
    }

    public final int getControllerLayoutId() {
        return this.controllerLayoutId;
    }

    public final void setControllerLayoutId(int controllerLayoutId2) {
        this.controllerLayoutId = controllerLayoutId2;
    }

    /**
     * Throws UninitializedPropertyAccessException until a controller view has been assigned.
     */
    public final View getControllerView() {
        View view = this.controllerView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("controllerView");
        throw null;
    }

    /**
     * Throws on null instead of storing it.
     */
    public final void setControllerView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.controllerView = view;
    }

    public final TextView getDuration() {
        return this.duration;
    }

    public final ProgressBar getLoading() {
        return this.loading;
    }

    public final ImageView getPlay() {
        return this.play;
    }

    public final TextView getProgress() {
        return this.progress;
    }

    public final ImageView getScale() {
        return this.scale;
    }

    public final SeekBar getSeekBar() {
        return this.seekBar;
    }

    public final TextView getTitle() {
        return this.title;
    }

    /**
     * Throws UninitializedPropertyAccessException until setVideoPlayer has supplied a player.
     */
    public final app.video.player.VideoController getVideoPlayer() {
        app.video.player.VideoController videoController = this.player;
        if (videoController != null) {
            return videoController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
        throw null;
    }

    public final void setVideoPlayer(app.video.player.VideoController videoController) {
        Intrinsics.checkNotNullParameter(videoController, "<set-?>");
        this.player = videoController;
    }

    public final void setBack(ImageView imageView) {
        this.back = imageView;
    }

    public final void setCenterPlay(ImageView imageView) {
        this.centerPlay = imageView;
    }

    public final void setDuration(TextView textView) {
        this.duration = textView;
    }

    public final void setLoading(ProgressBar progressBar) {
        this.loading = progressBar;
    }

    public final void setPlay(ImageView imageView) {
        this.play = imageView;
    }

    public final void setProgress(TextView textView) {
        this.progress = textView;
    }

    public final void setScale(ImageView imageView) {
        this.scale = imageView;
    }

    public final void setSeekBar(SeekBar seekBar2) {
        this.seekBar = seekBar2;
    }

    public final void setTitle(TextView textView) {
        this.title = textView;
    }
}
