/*
 * Shows a full-screen pager of pictures and videos whose paths arrive as a string list in the
 * launching Intent. onCreate reads the Intent extras, wraps each path in a GalleryItem and hands
 * the list to an XBanner. It then wires the tab and save buttons to this activity's onClick and
 * opens the pager at the requested index. The position field and the items list are shared state:
 * getCurrentPath and updateViews read them to decide whether the current page is a video, which
 * switches the highlighted tab and the visible save buttons. Lifecycle callbacks forward pause,
 * resume and stop to the video player when one is set.
 */
package com.drareto.gallery;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cj.common.log.CJLogManager;
import com.cj.common.permission.CJPermissionCallback;
import com.cj.common.permission.CJPermissionMgr;
import com.cj.common.tools.CJToast;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.gallery.player.BannerClickListener;
import gallery.GalleryConfig;
import app.gallery.player.PageChangeListener;
import app.gallery.player.PageTransformerType;
import app.gallery.player.ThemeType;
import app.gallery.player.VideoBannerBinder;
import app.gallery.player.VideoDownloadThread;
import app.video.player.VideoController;

/**
 * Implements OnClickListener so that the single onClick below serves every button registered in
 * onCreate, dispatching on the view id.
 */
public final class GalleryActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Used as the start index when the Intent has no position extra, and as the starting value of
     * the tab-jump searches in onClick.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Index into items of the page shown; onCreate clamps it to the last index, and getCurrentPath
     * indexes items with it unchecked, so it must stay within 0..size-1 or items.get throws.
     */
    public int position;

    /**
     * Null when the extra is missing or not a ThemeType; then, as with ThemeType.Default, no theme
     * is applied.
     */
    public ThemeType theme;

    public PageTransformerType pageAnim;

    public ArrayList<GalleryItem> items;

    /**
     * True when at least one item ends in a video extension; it decides whether updateViews
     * manages the video/picture tabs at all.
     */
    public boolean hasVideo;

    public boolean playVideoImmediately;

    public XBanner banner;

    public TextView tvPreIndex;
    public TextView tvVideoTitle;
    public TextView tvPicTitle;

    public View savePicView;
    public View saveAllPicView;
    public View saveVideoView;
    public View closePreviewView;

    public LinearLayout llVideoText;
    public LinearLayout llImgText;

    public View videoLine;
    public View picLine;

    /**
     * Every lifecycle callback checks it for null first, so nothing is forwarded until a player is
     * assigned.
     */
    public VideoController videoPlayer;

    /**
     * Null when the extra is missing or not a GalleryConfig.
     */
    public GalleryConfig config;

    /**
     * Storage permissions requested before the current video is downloaded from the save-video
     * button.
     */
    public final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        boolean isReturn = false;
        // Logging is set up first with GalleryLogConfig, before any Intent data is read.
        CJLogManager.Companion.init(new GalleryLogConfig());
        Intent intent = getIntent();
        if (intent != null)
        {
            ArrayList<String> data = intent.getStringArrayListExtra("GALLERY_DATA_LIST");
            position = intent.getIntExtra("GALLERY_INIT_POSITION", DEFAULT_INDEX);
            playVideoImmediately = intent.getBooleanExtra("IMMEDIATELY_PLAY_VIDEO", false);
            Serializable anim = intent.getSerializableExtra("GALLERY_PAGE_ANIM");
            // The instanceof test turns a missing or wrongly typed extra into null instead of a
            // ClassCastException; a null pageAnim later falls back to Transformer.Default.
            pageAnim = anim instanceof PageTransformerType ? (PageTransformerType) anim : null;
            Serializable theme = intent.getSerializableExtra("GALLERY_THEME");
            this.theme = theme instanceof ThemeType ? (ThemeType) theme : null;
            Serializable config = intent.getSerializableExtra("GALLERY_CONFIG");
            this.config = config instanceof GalleryConfig ? (GalleryConfig) config : null;

            if (data != null && !data.isEmpty())
            {
                // Only the upper bound is clamped: with 3 paths and a requested position of 5 the
                // pager opens at index 2.
                position = position > data.size() - 1 ? data.size() - 1 : position;
                items = new ArrayList<>();
                for (String img : data)
                {
                    if (items != null)
                        items.add(new GalleryItem(img));
                }
                // For example, paths ["a.jpg", "b.MP4"] give true, because "b.MP4" matches an
                // upper-case suffix in isVideoFile.
                hasVideo = items != null && items.stream().anyMatch(new Predicate<GalleryItem>()
                {
                    @Override
                    public boolean test(GalleryItem info)
                    {
                        return isVideoFile(info != null ? info.imagePath : null);
                    }
                });
            }
        }
        // With no Intent, a null list or an empty list, items stays null and the activity closes;
        // the return stops the layout from being inflated.
        isReturn = items == null || items.isEmpty();
        if (isReturn)
        {
            finish();
            return;
        }
        // setTheme runs before setContentView so the inflated views pick up the chosen theme.
        if (theme != null && !theme.equals(ThemeType.Default))
        {
            setTheme(theme.themeResId);
        }
        setContentView(R.layout.activity_gallery);

        llVideoText = findViewById(R.id.ll_video_text);
        llImgText = findViewById(R.id.ll_img_text);
        tvPreIndex = findViewById(R.id.tv_pre_index);
        tvVideoTitle = findViewById(R.id.tv_video_title);
        videoLine = findViewById(R.id.v_video_line);
        closePreviewView = findViewById(R.id.iv_close_preview);
        tvPicTitle = findViewById(R.id.tv_pic_title);
        picLine = findViewById(R.id.v_pic_line);
        savePicView = findViewById(R.id.ll_save_pic);
        saveAllPicView = findViewById(R.id.ll_save_all_pic);
        saveVideoView = findViewById(R.id.ll_save_video);
        banner = findViewById(R.id.banner_preview);

        //添加监听
        if (closePreviewView != null) closePreviewView.setOnClickListener(this);
        if (tvVideoTitle != null) tvVideoTitle.setOnClickListener(this);
        if (tvPicTitle != null) tvPicTitle.setOnClickListener(this);
        if (savePicView != null) savePicView.setOnClickListener(this);
        if (saveAllPicView != null) saveAllPicView.setOnClickListener(this);
        if (saveVideoView != null) saveVideoView.setOnClickListener(this);

        // Called with true so the one-time visibility of the tab rows and save buttons is set
        // before the pager shows its first page.
        updateViews(true);

        if (banner != null)
        {
            banner.setBannerData(R.layout.item_gallery, items);
        }
        if (banner != null)
        {
            banner.loadImage(new VideoBannerBinder(this));
        }
        if (banner != null)
        {
            banner.setOnPageChangeListener(new PageChangeListener(this));
        }
        if (banner != null)
        {
            banner.setOnItemClickListener(new BannerClickListener(this));
        }
        if (banner != null)
        {
            Transformer style = Transformer.Default;
            if (pageAnim != null)
            {
                // page animations map to the banner transformers by their order
                switch (pageAnim.ordinal())
                {
                    case 1:
                        style = Transformer.Alpha;
                        break;
                    case 2:
                        style = Transformer.Rotate;
                        break;
                    case 3:
                        style = Transformer.Cube;
                        break;
                    case 4:
                        style = Transformer.Flip;
                        break;
                    case 5:
                        style = Transformer.Accordion;
                        break;
                    case 6:
                        style = Transformer.ZoomFade;
                        break;
                    case 7:
                        style = Transformer.ZoomCenter;
                        break;
                    case 8:
                        style = Transformer.ZoomStack;
                        break;
                    case 9:
                        style = Transformer.Stack;
                        break;
                    case 10:
                        style = Transformer.Depth;
                        break;
                    case 11:
                        style = Transformer.Zoom;
                        break;
                    case 12:
                        style = Transformer.Scale;
                        break;
                    default:
                        break;
                }
            }

            banner.setPageTransformer(style);
        }
        if (banner != null)
        {
            // Opens the pager on the clamped start index instead of the first page.
            banner.setBannerCurrentItem(position);
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // Stops the player when the activity is destroyed, so playback does not outlive the
        // screen.
        if (videoPlayer != null) videoPlayer.stop(false);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        if (videoPlayer != null) videoPlayer.pause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (videoPlayer != null) videoPlayer.resume();
    }

    /**
     * Recomputes the page counter and the tab and save-button state from position; isFirst is true
     * only for the call in onCreate, which also sets the visibility that does not change between
     * pages.
     */
    public final void updateViews(boolean isFirst)
    {
        // The counter is 1-based: position 2 of 5 items shows "3/5".
        if (tvPreIndex != null) tvPreIndex.setText(position + 1 + "/" + (items != null ? items.size() : null));
        if (hasVideo)
        {
            if (isFirst)
            {
                if (llVideoText != null) llVideoText.setVisibility(View.VISIBLE);
                if (llImgText != null) llImgText.setVisibility(View.VISIBLE);
            }
            // On a video page the video tab and underline turn white, the picture tab dims, and
            // only the save-video button shows; the else branch does the opposite and shows both
            // picture save buttons.
            if (isVideoFile(getCurrentPath()))
            {
                if (tvVideoTitle != null) tvVideoTitle.setTextColor(getResources().getColor(R.color.white));
                if (tvVideoTitle != null) tvVideoTitle.setTextColor(getResources().getColor(R.color.white));
                if (videoLine != null) videoLine.setBackgroundColor(getResources().getColor(R.color.white));

                if (tvPicTitle != null) tvPicTitle.setTextColor(getResources().getColor(R.color.translucent_white));
                if (picLine != null) picLine.setBackgroundColor(getResources().getColor(R.color.translucent_white));

                if (videoLine != null) videoLine.setVisibility(View.VISIBLE);
                if (picLine != null) picLine.setVisibility(View.INVISIBLE);

                if (saveVideoView != null) saveVideoView.setVisibility(View.VISIBLE);
                if (savePicView != null) savePicView.setVisibility(View.GONE);
                if (saveAllPicView != null) saveAllPicView.setVisibility(View.GONE);
            }
            else
            {
                if (tvVideoTitle != null) tvVideoTitle.setTextColor(getResources().getColor(R.color.translucent_white));
                if (videoLine != null) videoLine.setBackgroundColor(getResources().getColor(R.color.translucent_white));

                if (tvPicTitle != null) tvPicTitle.setTextColor(getResources().getColor(R.color.white));
                if (picLine != null) picLine.setBackgroundColor(getResources().getColor(R.color.white));

                if (videoLine != null) videoLine.setVisibility(View.INVISIBLE);
                if (picLine != null) picLine.setVisibility(View.VISIBLE);

                if (saveVideoView != null) saveVideoView.setVisibility(View.GONE);
                if (savePicView != null) savePicView.setVisibility(View.VISIBLE);
                if (saveAllPicView != null) saveAllPicView.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Without any video the tabs are left as inflated, and only the first call sets the
            // save buttons, so later calls change just the counter.
            if (isFirst)
            {
                if (saveVideoView != null) saveVideoView.setVisibility(View.GONE);
                if (savePicView != null) savePicView.setVisibility(View.VISIBLE);
                if (saveAllPicView != null) saveAllPicView.setVisibility(View.VISIBLE);
            }
        }
        if (config != null)
        {
            if (isFirst) if (llVideoText != null)
                llVideoText.getVisibility();
            if (saveVideoView != null) saveVideoView.getVisibility();
            if (savePicView != null) savePicView.getVisibility();
            if (saveAllPicView != null)
                saveAllPicView.getVisibility();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Boxed so that a null view yields a null id; each nested test passes control inward until
        // one id matches, and an unmatched id reaches the return below.
        Integer vId = v != null ? v.getId() : null;
        if (vId == null || vId != R.id.iv_close_preview)
        {
            if (vId == null || vId != R.id.tv_video_title)
            {
                if (vId == null || vId != R.id.tv_pic_title)
                {
                    if (vId == null || vId != R.id.ll_save_pic)
                    {
                        if (vId == null || vId != R.id.ll_save_all_pic)
                        {
                            if (vId == null || vId != R.id.ll_save_video)
                            {
                                return;
                            }
                            // The download starts only in onGranted; a denied request, or one
                            // denied permanently, does nothing.
                            CJPermissionMgr.Companion.requstPermissions(this, permissions, new CJPermissionCallback()
                            {
                                @Override
                                public void onGranted(List<String> permissions)
                                {
                                    // The dialog is shown before the download thread starts and is
                                    // passed to it together with the path of the current page.
                                    if (items != null && !items.isEmpty())
                                    {
                                        ProgressDialog pd = new ProgressDialog(GalleryActivity.this);
                                        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pd.setMessage("下载中...");
                                        pd.setCanceledOnTouchOutside(false);
                                        pd.setProgressNumberFormat("%1d kB/%2d kB");
                                        pd.setProgressNumberFormat("%1d KB/%2d kB");
                                        pd.show();
                                        new VideoDownloadThread(GalleryActivity.this, getCurrentPath(), pd).start();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedPermissions)
                                {
                                }

                                @Override
                                public void hasAlwaysDeniedPermission(List<String> alwaysDeniedPermissions)
                                {
                                }
                            });
                            return;
                        }
                        // Lists only the non-video paths: items [a.jpg, b.mp4, c.png] produce the
                        // toast "saveAllImg-[a.jpg, c.png]".
                        CJToast.Companion.toast("saveAllImg-" + (items != null ? items.stream().filter(info -> !isVideoFile(info != null ? info.imagePath : null)).map(new Function<GalleryItem, Object>()
                        {
                            @Override
                            public Object apply(GalleryItem info)
                            {
                                return info != null ? info.imagePath : null;
                            }
                        }).collect(Collectors.toList()) : null), this);
                        return;
                    }
                    // Shows a toast naming the path of the current page.
                    CJToast.Companion.toast("saveImg-" + getCurrentPath(), this);
                }
                else if (isVideoFile(getCurrentPath()))
                {
                    // Handles the picture tab only when the current page is a video; on a picture
                    // page the tap does nothing.
                    if (banner != null)
                    {
                        // jump to the first picture, -1 when there is none
                        int index = DEFAULT_INDEX;
                        if (items != null)
                        {
                            index = -1;
                            int current = 0;
                            // For example, items [v.mp4, p.jpg] stop the search at index 1.
                            for (GalleryItem info : items)
                            {
                                if (!isVideoFile(info != null ? info.imagePath : null))
                                {
                                    index = current;
                                    break;
                                }
                                current++;
                            }
                        }
                        banner.setBannerCurrentItem(index);
                    }
                }
            }
            else if (!isVideoFile(getCurrentPath()))
            {
                // Handles the video tab only when the current page is a picture; tapping it while
                // on a video does nothing.
                if (banner != null)
                {
                    // jump to the first video, -1 when there is none
                    int index = DEFAULT_INDEX;
                    if (items != null)
                    {
                        index = -1;
                        int current = 0;
                        for (GalleryItem info : items)
                        {
                            if (isVideoFile(info != null ? info.imagePath : null))
                            {
                                index = current;
                                break;
                            }
                            current++;
                        }
                    }
                    banner.setBannerCurrentItem(index);
                }
            }
        }
        else
        {
            // The close button ends the activity, and onDestroy then stops any player.
            finish();
        }
    }

    /**
     * Matches suffixes case-sensitively in all-lower or all-upper form only, so "clip.Mp4" is not
     * a video; a null path returns false.
     */
    public static boolean isVideoFile(String str)
    {
        return str != null && (str.endsWith(".mp4") || str.endsWith(".mov") || str.endsWith(".mpeg4") || str.endsWith(".MP4") || str.endsWith(".MOV") || str.endsWith(".MPEG4"));
    }

    /**
     * Returns null when items is null or the entry at position is null; a position outside the
     * list makes items.get throw.
     */
    public final String getCurrentPath()
    {
        return items != null && items.get(position) != null ? items.get(position).imagePath : null;
    }

    /**
     * Turns a millisecond count into "mm:ss", or "hh:mm:ss" once an hour is reached; integer
     * division drops fractions, so 3725000 ms becomes 3725 s, then 62 minutes, then 1 hour 2
     * minutes 5 seconds, shown as "01:02:05", while 65000 ms shows "01:05".
     */
    public static void showDuration(GalleryActivity activity, TextView label, int duration)
    {//更改时间显示格式
        duration /= 1000;
        int minute = duration / 60;
        int hour = minute / 60;
        minute %= 60;
        int second = duration % 60;
        String durationValue = hour != 0 ? java.lang.String.format("%02d:%02d:%02d", hour, minute, second) : java.lang.String.format("%02d:%02d", minute, second);
        if (label != null) label.setText(durationValue);
    }

    /**
     * A page of the banner: it holds one path from the Intent, and the banner reads it through
     * getXBannerUrl.
     */
    public final class GalleryItem implements BaseBannerInfo
    {
        public final String imagePath;

        public GalleryItem(String imagePath)
        {
            this.imagePath = imagePath;
        }

        @Override
        public String getXBannerTitle()
        {
            return "null";
        }

        @Override
        public Object getXBannerUrl()
        {
            // The file path serves as the banner's URL for this page.
            return imagePath;
        }
    }
}
