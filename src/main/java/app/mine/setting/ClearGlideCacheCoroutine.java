/*
 * Final, main-thread step of clearing local data. It frees Glide's memory cache and then calls the
 * onComplete callback. ClearLocalCoroutine launches it on the main dispatcher after the disk
 * cleanup is finished. create builds a fresh instance carrying the same context and callback, and
 * invoke creates one and runs its body immediately.
 */
package app.mine.setting;

import android.content.Context;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.drareto.valsania.mine.setting.SettingActivity$clearLocal$1$2", f = "SettingActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearGlideCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0<Unit> onComplete;

    public ClearGlideCacheCoroutine(Context context, Function0<Unit> function0, Continuation<? super ClearGlideCacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.onComplete = function0;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearGlideCacheCoroutine(this.context, this.onComplete, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearGlideCacheCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure result. The body has no suspension
        // point, so it runs straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Glide glide = Glide.get(context);
        // Glide requires clearMemory to run on the main thread. This is why this step is separate
        // from the background disk work.
        glide.clearMemory();
        // Called only after the memory cache is cleared, and on the main thread.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
