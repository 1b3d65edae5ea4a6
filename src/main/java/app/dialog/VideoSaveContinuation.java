/*
 * Coroutine step run for each download Progress value reported to a DownloadView. It pushes the
 * percentage to the view and, once the view's task reports success, saves the downloaded file to
 * the gallery. create makes a fresh copy for each value but passes on the same IntRef counter, so
 * the save runs at most once across all copies.
 */
package app.dialog;

import android.content.Context;

import app.init.BitmapFileSaver;
import com.drareto.valsania.view.DownloadView;
import com.cj.common.download.Progress;
import com.cj.common.download.core.DownloadTask;
import com.cj.common.jni.JNIUtil;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.ResultKt;

import java.io.File;
import java.util.Locale;

@DebugMetadata(
        c = "com.drareto.valsania.view.DownloadView$start$1",
        f = "DownloadView.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VideoSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the incoming value; invokeSuspend reads it as a Progress.
    public Object progress;

    public final DownloadView view;

    // Shared counter; every copy made by create holds this same instance, so the at-most-once save
    // works across copies.
    public final IntRef callCount;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invocation builds a new instance bound to the value and runs it at once, resuming
        // with Unit.
        return ((VideoSaveContinuation) (Continuation) this.create((Progress) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        Progress current = (Progress) this.progress;
        // A zero total is skipped, avoiding a division by zero. Example: 250 of 1000 bytes gives
        // 0.25 × 100 = 25.
        if (current.getTotalSize() > 0L) {
            DownloadView.updateProgress(this.view, (int) ((float) current.getDownloadSize() / current.getTotalSize() * 100));
        }

        DownloadTask task = this.view.getDownloadTask();
        Boolean succeed = null;
        // With no task, succeed stays null and is treated as not succeeded.
        if (task != null) {
            succeed = task.isSucceed();
        }

        if (Boolean.TRUE.equals(succeed)) {
            // Save the finished video only once.
            int count = this.callCount.element;
            // The first success moves the counter from 0 to 1; later progress values skip the
            // save.
            if (count == 0) {
                this.callCount.element = count + 1;
                Context context = this.view.getContext();
                String dir = DownloadView.pathOf(this.view);
                // The file name is the hash string JNIUtil.md5 returns for the URL's UTF-8 bytes,
                // lowercased with the default locale. It goes under the directory from
                // DownloadView.pathOf with ".mp4" appended, so the same URL always maps to the
                // same path.
                byte[] bytes = this.view.getDownloadUrl().getBytes(Charsets.UTF_8);
                String md5 = JNIUtil.md5(bytes);
                Locale locale = Locale.getDefault();
                String name = md5.toLowerCase(locale);
                String path = dir + "/" + name + ".mp4";
                BitmapFileSaver.saveToGallery(context, new File(path), true);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The view and counter are passed through, so every copy shares them; only the progress
        // value differs.
        VideoSaveContinuation continuation = new VideoSaveContinuation(this.view, this.callCount, (Continuation) completion);
        continuation.progress = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    public VideoSaveContinuation(DownloadView view, IntRef callCount, Continuation<? super VideoSaveContinuation> completion) {
        super(2, (Continuation) completion);
        this.view = view;
        this.callCount = callCount;
    }
}
