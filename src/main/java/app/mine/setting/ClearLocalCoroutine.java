/*
 * Background step of clearing local data. It empties Glide's disk cache, then deletes the app
 * cache directory, the directory from FileUtils.getPath, and the external files directory when one
 * exists. It then launches ClearGlideCacheCoroutine on the main dispatcher in the same scope,
 * which clears the memory cache and calls onComplete. The order is disk, then memory, then the
 * callback. This coroutine must be started on a background dispatcher, or it throws before
 * deleting anything.
 */
package app.mine.setting;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.cj.common.tools.FileUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.drareto.valsania.mine.setting.SettingActivity$clearLocal$1", f = "SettingActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearLocalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The receiving CoroutineScope. create stores it here, and invokeSuspend uses it to launch the
    // main-thread follow-up.
    public Object scope;
    public final Context context;
    public final Function0<Unit> onComplete;

    public ClearLocalCoroutine(Context context, Function0<Unit> function0, Continuation<? super ClearLocalCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.onComplete = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ClearLocalCoroutine clearLocalCoroutine = new ClearLocalCoroutine(this.context, this.onComplete, (Continuation) continuation);
        // Each invocation gets its own copy, so the scope is never shared between runs.
        clearLocalCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) clearLocalCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLocalCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;


        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Context context = this.context;
        Glide glide = Glide.get(context);
        // the disk cache may only be cleared off the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Thrown before any cache or file is touched, so a call on the main thread deletes
            // nothing.
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        FileUtils.Companion companion = FileUtils.Companion;
        File cacheDir = context.getCacheDir();
        companion.delFile(cacheDir, false);
        companion.delFile(new java.io.File(companion.getPath(context)), false);
        // getExternalFilesDir returns null when external storage is unavailable. In that case this
        // directory is skipped.
        if (context.getExternalFilesDir(null) != null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            Intrinsics.checkNotNull(externalFilesDir);
            companion.delFile(externalFilesDir, false);
        }
        // Launched as a child of the same scope, with a null continuation that launch replaces
        // through create. onComplete therefore runs on the main thread after all deletions.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearGlideCacheCoroutine(this.context, this.onComplete, (Continuation) null));
        return Unit.INSTANCE;
    }
}
