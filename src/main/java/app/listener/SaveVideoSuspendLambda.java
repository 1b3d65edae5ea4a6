/*
 * Coroutine block that receives each download Progress for the gallery's video. It updates the
 * progress text in the dialog and, once the download is complete, saves the file to the gallery.
 * It acts as a Function2 of (Progress, Continuation): invoke builds a fresh copy through create,
 * which stores the progress, then runs invokeSuspend. The dialog, the counter and the activity are
 * shared by every copy, so the IntRef counter is what stops a second save if a complete progress
 * arrives more than once.
 */
package app.listener;

import app.binding.VideoDownloadBinding;
import app.channelflow.internal.ToastUtil;
import app.dialog2.VideoDownloadDialog;
import app.init.BitmapFileSaver;
import com.drareto.valsania.detail.GalleryActivity;
import com.cj.common.download.Progress;
import com.cj.common.jni.JNIUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import java.io.File;
import java.util.Locale;

@DebugMetadata(c = "com.drareto.valsania.detail.GalleryActivity$saveVideo$2", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideoSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object currentProgress;
    public final VideoDownloadDialog dialog;
    public final Ref.IntRef downloadCounter;
    public final GalleryActivity activity;

    public SaveVideoSuspendLambda(VideoDownloadDialog videoDownloadDialog, Ref.IntRef intRef, GalleryActivity galleryActivity, Continuation<? super SaveVideoSuspendLambda> continuation) {
        // Arity 2 matches Function2's two arguments; the continuation is where the result is
        // resumed.
        super(2, (Continuation) continuation);
        this.dialog = videoDownloadDialog;
        this.downloadCounter = intRef;
        this.activity = galleryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveVideoSuspendLambda) (Object) create((Progress) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance so that overlapping invocations don't overwrite each
        // other's currentProgress, while the captured references stay shared.
        SaveVideoSuspendLambda saveVideoSuspendLambda = new SaveVideoSuspendLambda(this.dialog, this.downloadCounter, this.activity, (Continuation) continuation);
        saveVideoSuspendLambda.currentProgress = obj;
        return (Continuation<Unit>) (Continuation) saveVideoSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure. This block never suspends, so it
        // finishes in one pass and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        Progress progress = (Progress) this.currentProgress;
        // Skips a zero total so the division cannot give NaN or Infinity. Example: 3,000,000 of
        // 12,000,000 bytes gives 0.25 * 100 = 25, and the int cast truncates any fraction.
        if (progress.getTotalSize() > 0) {
            int i = (int) ((((float) progress.getDownloadSize()) / ((float) progress.getTotalSize())) * 100);
            ((VideoDownloadBinding) this.dialog.getBinding()).tvProgress.setText("视频已下载" + i + "%...");
        }
        // Save the finished download only once
        if (progress.getTotalSize() > 0 && progress.getDownloadSize() == progress.getTotalSize() && this.downloadCounter.element == 0) {
            this.downloadCounter.element++;
            GalleryActivity galleryActivity = this.activity;
            // Clears the activity's downloading flag and closes the dialog before the file is
            // handed to the gallery.
            galleryActivity.setDownloading(false);
            this.dialog.dismiss();
            // The file is found by name: the "videos" external files directory, then the lowercase
            // MD5 hex of the video URL's UTF-8 bytes, then ".mp4". The downloader must have
            // written it under that same name.
            File externalFilesDir = galleryActivity.getExternalFilesDir("videos");
            String absolutePath = externalFilesDir.getAbsolutePath();
            String md5 = JNIUtil.md5(galleryActivity.getVideoUrl().getBytes(Charsets.UTF_8));
            Locale locale = Locale.getDefault();
            String lowerCase = md5.toLowerCase(locale);
            BitmapFileSaver.saveToGallery(galleryActivity, new File(absolutePath + "/" + lowerCase + ".mp4"), true);
            ToastUtil.showToast("视频已保存至手机相册");
        }
        return Unit.INSTANCE;
    }
}
