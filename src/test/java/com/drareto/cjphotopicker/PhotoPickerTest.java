package com.drareto.cjphotopicker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo picker and the crop: the device's pictures are listed, one is picked, cropped and handed back. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    static File photo;

    /** The device's media store, holding one picture. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(cols);
            c.addRow(new Object[]{photo.getPath(), photo.getName(), photo.length(), "1700000000"});
            return c;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedPhotoIsCroppedAndHandedBack() throws Exception {
        TestSession.thisApp();
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p1.png");
        Bitmap b = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().visible().get();
        TestSession.settle();
        RecyclerView grid = picker.findViewById(R.id.image_recyclerview);
        assertEquals(2, grid.getAdapter().getItemCount());
        picker.findViewById(R.id.text_confirm).performClick();
        assertEquals("请先选择一张照片", ShadowToast.getTextOfLatestToast());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.text_confirm).performClick();

        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(photo.getPath(), crop.intent.getStringExtra("file_path"));
        ActivityController<ClipImageActivity> clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().visible();
        TestSession.settle();
        clip.get().findViewById(R.id.text_finish).performClick();
        Intent cropped = shadowOf(clip.get()).getResultIntent();
        assertTrue(new File(cropped.getStringExtra("crop_path")).exists());
        shadowOf(picker).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        assertTrue(picker.isFinishing());
        assertEquals(cropped.getStringExtra("crop_path"), shadowOf(picker).getResultIntent().getStringExtra("custom_path"));
    }
}
