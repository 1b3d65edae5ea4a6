/*
 * Streams an HTTP resource into a local file and updates a ProgressDialog as bytes arrive. Below
 * API 29 it saves under external storage; from API 29 on, it saves under the app's files
 * directory. It blocks on network I/O, so it has to run off the main thread, as
 * VideoDownloadThread runs it.
 */
package app.gallery.player;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class VideoDownloader {
    /**
     * Downloads the file at the given URL into a "video" folder and reports progress in units of 1000 bytes.
     * Returns null when external storage is not mounted before API 29.
     */
    public static File downloadVideo(Context context, String str, ProgressDialog progressDialog) throws Exception {
        String dirPath;
        boolean equals = Environment.getExternalStorageState().equals("mounted");
        if (!equals && Build.VERSION.SDK_INT < 29) {
            return null;
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setConnectTimeout(5000);
        // Content length is integer-divided by 1000, so 2,500,500 bytes gives a max of 2500; an
        // unknown length of -1 gives 0.
        int contentLength = httpURLConnection.getContentLength() / 1000;
        progressDialog.setMax(contentLength);
        InputStream inputStream = httpURLConnection.getInputStream();
        File filesDir = context.getFilesDir();
        if (Build.VERSION.SDK_INT < 29) {
            dirPath = Environment.getExternalStorageDirectory() + "/video/";
        } else {
            dirPath = context.getFilesDir() + "/video/";
        }
        File file = new File(dirPath);
        if (!file.exists()) {
            // mkdir creates only the last directory level and its result is ignored; if the
            // directory is missing, opening the output stream below throws.
            file.mkdir();
        }
        // The file name is everything after the last slash, so a URL ending in /clips/a.mp4 saves
        // as a.mp4; an existing file with that name is overwritten.
        String substring = str.substring(str.lastIndexOf("/") + 1);
        File videoFile = new File(file, substring);
        FileOutputStream fileOutputStream = new FileOutputStream(videoFile);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        try {
        byte[] buffer = new byte[1024];
        int i = 0;
        while (true) {
            int read = bufferedInputStream.read(buffer);
            if (read == -1) {
                break;
            }
            fileOutputStream.write(buffer, 0, read);
            i += read;
            // Progress uses the same divide-by-1000 scale as the max, so after 5,120 bytes it is
            // 5.
            progressDialog.setProgress(i / 1000);
        }
        } finally {
        // The nested finally blocks close the output file first and then the input streams and the
        // connection, even when writing or closing the output throws.
        try {
        fileOutputStream.close();
        } finally {
        bufferedInputStream.close();
        inputStream.close();
        httpURLConnection.disconnect();
        }
        }
        return videoFile;
    }
}
