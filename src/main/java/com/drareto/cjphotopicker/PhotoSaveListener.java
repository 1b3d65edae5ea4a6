/*
 * Handles a photo that was just taken. When the file at the given path exists, it registers the
 * image with the device's media store, resets the adapter's selected position to 0 and has the
 * picker activity reload its images and open the cropper on the same path.
 */
package com.drareto.cjphotopicker;

import app.photopicker.PhotoPickerAdapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.io.ByteStreamsKt;

import com.cj.common.log.CJLog;

import imagepick.MediaScanListener;
import imagepick.PhotoCaptureListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;

public final class PhotoSaveListener implements PhotoCaptureListener {
    public final PhotoPickerActivity activity;
    public final PhotoPickerAdapter state;

    @Override
    public final void onPhotoCaptured(String path) {
        File file = new File(path);
        if (file.exists()) {
            CJLog.Companion.i("～～～～～～拍照文件：" + path);
            File photoFile = new File(path);
            PhotoPickerActivity pickerActivity = this.activity;
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            // The MIME type comes from the file name's extension and is null when the extension is
            // unknown.
            String type = fileNameMap.getContentTypeFor(photoFile.getName());
            // Android 10+ copies the photo into MediaStore; older versions let the media scanner index it.
            if (Build.VERSION.SDK_INT >= 29) {
                String displayName = photoFile.getName();
                ContentValues values = new ContentValues();
                values.put("_display_name", displayName);
                values.put("mime_type", type);
                // The copy goes under the shared DCIM folder; the original file stays where it was
                // and is still the one opened in the cropper.
                values.put("relative_path", Environment.DIRECTORY_DCIM);
                ContentResolver resolver = pickerActivity.getContentResolver();
                Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (insertUri != null) {
                    try (OutputStream os = resolver.openOutputStream(insertUri);
                         FileInputStream fis = new FileInputStream(photoFile)) {
                        // 8192 is the size of the copy buffer in bytes.
                        ByteStreamsKt.copyTo(fis, os, 8192);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Both streams are closed before this runs, and deleting the inserted row
                        // keeps a half-written entry out of the media store.
                        resolver.delete(insertUri, null, null);
                    }
                }
            } else {
                // Below API 29 the file is only scanned where it is, not copied.
                MediaScannerConnection.scanFile(pickerActivity, new String[]{photoFile.getPath()}, new String[]{type}, new MediaScanListener(0));
            }

            // These run on both branches, even when the insert returned null or the copy failed.
            this.state.selectedPosition = 0;
            pickerActivity.getImageAndShow();
            pickerActivity.openCropper(path);
        }

    }

    public PhotoSaveListener(PhotoPickerActivity activity, PhotoPickerAdapter state) {
        this.activity = activity;
        this.state = state;
    }
}
