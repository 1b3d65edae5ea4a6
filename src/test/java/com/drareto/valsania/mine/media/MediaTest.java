package com.drareto.valsania.mine.media;

import android.content.Intent;
import android.view.View;

import com.drareto.valsania.mine.msg.entity.UrlInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ActivityMediaBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The media library: a photo and a video previewed page by page, the save button, closing. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    @Test
    public void mediaArePreviewedPageByPageAndSavingAsksForStorage() {
        ArrayList<UrlInfo> media = new ArrayList<>(Arrays.asList(
                new UrlInfo("https://media-bucket.oss.example/m/1.jpg", 0), new UrlInfo("https://media-bucket.oss.example/m/2.mp4", 1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaActivity.class)
                .putExtra("index", 1).putExtra("media", media).putExtra("example", false);
        MediaActivity activity = Robolectric.buildActivity(MediaActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ActivityMediaBinding view = (ActivityMediaBinding) activity.getBinding();
        assertEquals("2 / 2", view.tvIndicator.getText().toString());
        view.viewPager.setCurrentItem(0, false);
        assertEquals("1 / 2", view.tvIndicator.getText().toString());
        assertEquals(View.VISIBLE, view.ivAction.getVisibility());
        view.ivAction.performClick();
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.WRITE_EXTERNAL_STORAGE"));
        view.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
