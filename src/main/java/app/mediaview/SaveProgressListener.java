/*
 * Receives the result of saving media files for the media screen. When saving finishes, it posts
 * GalleryToastRunnable with code 3 to the activity's UI thread; progress updates are ignored.
 */
package app.mediaview;

import com.drareto.valsania.mine.media.MediaActivity;
import com.cj.common.tools.FileUtils;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.listener.GalleryToastRunnable;

public final class SaveProgressListener implements FileUtils.OnSaveProgressListener {
    public final MediaActivity activity;

    public SaveProgressListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override // com.cj.common.tools.FileUtils.OnSaveProgressListener
    public final void finish(List<? extends File> fileList) {
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        // runOnUiThread runs the toast on the main thread, whichever thread calls finish.
        this.activity.runOnUiThread(new GalleryToastRunnable(3));
    }

    @Override // com.cj.common.tools.FileUtils.OnSaveProgressListener
    public final void progress(int i) {
    }
}
