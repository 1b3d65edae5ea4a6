package app.listener;

import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import app.binding.GoodsDetailBinding;
import com.drareto.valsania.detail.GoodsDetailActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine run after a buyer record has slid in: it waits 2000 ms, then fades the record layout
 * out; the fade's listener swaps in the next record and slides it in again.
 */
public final class BuyerRecordAnimationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final AlphaAnimation alphaAnimation;
    public final GoodsDetailActivity activity;
    public final Ref.ObjectRef buyerRecordInfo;
    public final TranslateAnimation translateAnimation;

    public BuyerRecordAnimationLambda(AlphaAnimation alphaAnimation, GoodsDetailActivity activity, Ref.ObjectRef buyerRecordInfo, TranslateAnimation translateAnimation, Continuation<? super BuyerRecordAnimationLambda> continuation) {
        super(2, (Continuation) continuation);
        this.alphaAnimation = alphaAnimation;
        this.activity = activity;
        this.buyerRecordInfo = buyerRecordInfo;
        this.translateAnimation = translateAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuyerRecordAnimationLambda) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuyerRecordAnimationLambda(this.alphaAnimation, this.activity, this.buyerRecordInfo, this.translateAnimation, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (DelayKt.delay(2000L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The listener is attached before the start, so the end of the fade is always caught.
        this.alphaAnimation.setAnimationListener(new RecordAnimationListener.BuyerRecordAnimationListener(this.buyerRecordInfo, this.activity, this.translateAnimation));
        ((GoodsDetailBinding) this.activity.getBinding()).recordLayout.startAnimation(this.alphaAnimation);
        return Unit.INSTANCE;
    }
}
