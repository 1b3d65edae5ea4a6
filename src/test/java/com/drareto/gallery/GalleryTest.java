package com.drareto.gallery;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The generic gallery, opened with the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    static Intent gallery(String... paths) {
        return new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putStringArrayListExtra("GALLERY_DATA_LIST", new ArrayList<>(Arrays.asList(paths)))
                .putExtra("GALLERY_INIT_POSITION", 9);
    }

    @Test
    public void showsThePicturesFromAPositionPastTheEndAsTheLast() {
        GalleryActivity a = Robolectric.buildActivity(GalleryActivity.class,
                gallery("https://img.example/1.png", "https://img.example/2.png", "https://img.example/3.mp4")).setup().get();
        assertEquals("3/3", ((TextView) a.findViewById(R.id.tv_pre_index)).getText().toString());
    }

    @Test
    public void nothingToShowClosesTheGallery() {
        assertTrue(Robolectric.buildActivity(GalleryActivity.class, gallery()).setup().get().isFinishing());
    }

    @Test
    public void aVideoThatCannotBeFetchedSaysSo() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        GalleryActivity a = Robolectric.buildActivity(GalleryActivity.class, gallery("http://localhost:1/none.mp4")).setup().get();
        a.findViewById(R.id.ll_save_video).performClick();
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
