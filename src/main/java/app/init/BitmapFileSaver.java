/*
 * Saves a Bitmap to an image file and makes it visible in the device gallery. saveBitmap takes one
 * of two paths. A device- and release-specific branch writes a PNG into shared storage and asks
 * the media scanner to index it by broadcast. Every other device writes a JPEG under
 * getPicturesPath and hands the file to saveToGallery, which copies it into MediaStore on API 29+
 * or scans it in place on older releases.
 */
package app.init;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;

import app.router.ArouterNavigator;

import app.channelflow.internal.ToastUtil;

import imagepick.MediaScanListener;

import kotlin.text.StringsKt;

public final class BitmapFileSaver {

    /**
     * Builds the folder for saved images, with a trailing slash on older releases.
     */
    public static String getPicturesPath(Context context){
        String path;
        // On Android 10 and later, the app's own external pictures directory is passed with a '/'
        // to ArouterNavigator.appendAndToString. A null context, or an unavailable directory,
        // passes null as the path part instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            File externalFilesDir;
            path = ArouterNavigator.appendAndToString(new StringBuilder(), (context == null || (externalFilesDir = context.getExternalFilesDir("pictures")) == null) ? null : externalFilesDir.getAbsolutePath(), '/');
        }else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pictures/";
        }
        return path;
    }

    /**
     * Returns the target File whether or not the write succeeded, so callers cannot tell success
     * from the return value; failures only show a toast.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        File file;
        Uri uri;

        // The special branch needs all three conditions: a non-empty release string beginning with
        // 10, and a model equal to JSN-AL00a ignoring case.
        String str2 = Build.VERSION.RELEASE;
        // 特定机型（JSN-AL00a，Android 10）直接写入外部存储并广播扫描
        boolean fileFromUri = (!TextUtils.isEmpty(str2)
                && StringsKt.startsWith(str2, "10", false)
                && StringsKt.equals("JSN-AL00a", Build.MODEL, true));

        if (fileFromUri) {
            // This branch ignores getPicturesPath and writes into the pictures folder at the
            // shared storage root; mkdir creates only that last level.
            File file2 = new File(Environment.getExternalStorageDirectory(), "pictures");
            if (!file2.exists()) {
                file2.mkdir();
            }
            // The file name is the current time in milliseconds, for example 1700000000000.png.
            String str3 = System.currentTimeMillis() + ".png";
            file = new File(file2, str3);
            // A null bitmap skips compress, so an empty file is still created and returned.
            // Quality 100 is the maximum that compress accepts.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("保存失败");
            }
            // The scan broadcast is sent only when a context is available; with a null context the
            // file is written but not announced.
            uri = Uri.fromFile(file);
            if (context != null) {
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
            }
        } else {
            // The folder comes from getPicturesPath. Only its last level is created, and on 10+ it
            // sits in app-specific storage, which is why the copy into the gallery follows.
            String picturesPath = getPicturesPath(context);
            File file3 = new File(picturesPath);
            if (!file3.exists()) {
                file3.mkdir();
            }
            String str4 = System.currentTimeMillis() + ".jpg";
            file = new File(picturesPath, str4);
            try (FileOutputStream fileOutputStream2 = new FileOutputStream(file)) {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                }
                fileOutputStream2.flush();
            } catch (IOException e3) {
                e3.printStackTrace();
                ToastUtil.showToast("保存失败");
            }
            // Passing false makes saveToGallery insert the file as an image rather than a video.
            saveToGallery(context, file, false);
        }
        return file;
    }

    /**
     * Publishes an existing file to the gallery. z selects the MediaStore video collection when
     * true and images otherwise.
     */
    public static void saveToGallery(Context context, File file, boolean z) {
        Uri uri2;
        // The MIME type is guessed from the file name, for example .jpg gives image/jpeg. An
        // unknown extension yields null, which is stored as is.
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        // On API 29+ a new MediaStore row is placed under DCIM, and the bytes are copied into it,
        // leaving the source file where it was.
        if (Build.VERSION.SDK_INT >= 29) {
            String name = file.getName();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", name);
            contentValues.put("mime_type", contentTypeFor);
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM);
            // With a null context the resolver is null, so uri2 stays null and the else branch
            // shows the failure toast.
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;

                if (z) {
                    uri2 = contentResolver != null ? contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues) : null;
                } else {
                    uri2 = contentResolver != null ? contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) : null;
                }
                if (uri2 != null) {
                    try {
                        OutputStream openOutputStream2 = null;
                        if (contentResolver != null) {
                            openOutputStream2 = contentResolver.openOutputStream(uri2);
                        }
                        try (OutputStream outputStream2 = openOutputStream2;
                             FileInputStream fileInputStream = new FileInputStream(file)) {
                            // Streams the whole source file into the MediaStore entry using an
                            // 8192-byte buffer; both streams close when the block exits.
                            kotlin.io.ByteStreamsKt.copyTo(fileInputStream, outputStream2, 8192);
                        }
                    } catch (IOException e3) {
                        // An IOException shows the failure toast; any other exception is only
                        // printed, with no toast.
                        ToastUtil.showToast("保存失败");
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("保存失败");
                }
        } else {
            // Before API 29 nothing is copied; the scanner indexes the file at its current path,
            // with the guessed MIME type.
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{contentTypeFor}, new MediaScanListener(1));
        }
    }
}
