package com.drareto.valsania.detail;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import backend.TestSession;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;
import gallery.GalleryVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The goods gallery's video page over the LiteAV stand-in and saving its picture to the album. */
@RunWith(RobolectricTestRunner.class)
public class GalleryMediaTest extends TestSession {
    private GalleryActivity gallery;

    @Before
    public void open() {
        TestSession.signIn("13800000001");
        String host = System.getProperty("valsania.baseUrl").replace("service/api/", "");
        ArrayList<String> images = new ArrayList<>(List.of(host + "img/tb1001.png"));
        ARouter.getInstance().build("/app/gallery").withString("video_url", host + "video/v1.mp4")
                .withStringArrayList("image_list", images).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        gallery = Robolectric.buildActivity(GalleryActivity.class, started).setup().visible().get();
        TestSession.settle();
    }

    @Test
    public void videoPageStartsThePlayerWhichNeverPlaysHere() {
        GalleryVideoFragment video = null;
        for (Fragment f : gallery.getSupportFragmentManager().getFragments())
            if (f instanceof GalleryVideoFragment) video = (GalleryVideoFragment) f;
        video.requireView().findViewById(R.id.cover_image).performClick();
        TestSession.settle();
        assertEquals(View.GONE, video.requireView().findViewById(R.id.cover_image).getVisibility());
        assertFalse(video.getPlayer().isPlaying());
        assertEquals(View.VISIBLE, video.requireView().findViewById(R.id.play_pause).getVisibility());
    }

    @Test
    public void pictureIsSavedToTheAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        ((ViewPager2) gallery.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        gallery.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 5 && ShadowToast.getTextOfLatestToast() == null; i++) TestSession.settle();
        assertEquals("图片已保存至手机相册", ShadowToast.getTextOfLatestToast());
        File[] saved = gallery.getExternalFilesDir("pictures").listFiles((d, n) -> n.endsWith(".jpg"));
        assertEquals(1, saved.length);
    }
}
