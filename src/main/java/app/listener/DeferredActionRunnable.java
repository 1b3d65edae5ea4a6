/*
 * Packs a kind code and up to four untyped objects into one Runnable, and run() casts the objects
 * back according to the kind. Kind 0 launches a BuyerRecordAnimationLambda coroutine in the
 * goods-detail activity's lifecycle scope with an alpha animation, a translate animation and a
 * buyer-record holder. Kind 1 draws a share layout into a bitmap, stores that bitmap on the
 * template item and shows a rounded-corner copy in the list item. Any other kind, which the
 * four-argument constructor fixes at 2, posts a value to a mediator LiveData only when it differs
 * from the last value posted. Callers must pass objects of the types each branch casts to, or
 * run() throws ClassCastException.
 */
package app.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.UninitializedValue;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem;
import com.cj.common.extention.IntExtentionKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * General constructor for the view branches: i chooses the branch, and callback, obj, obj2 and
     * obj3 become primary, secondary, tertiary and quaternary in that order.
     */
    public DeferredActionRunnable(KeyEvent.Callback callback, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = callback;
        this.secondary = obj;
        this.tertiary = obj2;
        this.quaternary = obj3;
    }

    /**
     * Constructor for the distinct-until-changed branch, with kind fixed at 2. The old holder is
     * updated by run(), so each runnable built with the same holder compares against the last
     * value posted. Before the first post the holder must contain UninitializedValue.INSTANCE.
     */
    public DeferredActionRunnable(Ref.ObjectRef old, Function2 areEqual, Object value, MediatorLiveData distinctMediator) {
        this.kind = 2;
        this.tertiary = old;
        this.primary = areEqual;
        this.secondary = value;
        this.quaternary = distinctMediator;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.quaternary;
        Object obj2 = this.tertiary;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (i) {
            case 0: {
                GoodsDetailActivity activity = (GoodsDetailActivity) obj4;
                AlphaAnimation alphaAnimation = (AlphaAnimation) obj3;
                Ref.ObjectRef buyerRecordInfo = (Ref.ObjectRef) obj2;
                TranslateAnimation transAnimation = (TranslateAnimation) obj;
                // The coroutine is bound to the activity's lifecycle scope, so it is cancelled
                // when that scope ends instead of outliving the activity.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new BuyerRecordAnimationLambda(alphaAnimation, activity, buyerRecordInfo, transAnimation, null));
                return;
            }
            case 1: {
                View layoutShare = (FrameLayout) obj4;
                ShareQrTemplateItem inviteItemInfo = (ShareQrTemplateItem) obj3;
                View itemView = (View) obj2;
                QrCodeListActivity activity = (QrCodeListActivity) obj;
                // Render the share layout into a bitmap
                int backgroundColor = Color.parseColor("#F7F7F7");
                // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0,
                // so this must run after the layout has been measured. RGB_565 has no alpha
                // channel, which is why the canvas is filled opaque before the layout is drawn
                // onto it.
                Bitmap bitmap = Bitmap.createBitmap(layoutShare.getWidth(), layoutShare.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(backgroundColor);
                layoutShare.draw(canvas);
                // The item keeps the square-cornered bitmap; only the preview shown below gets
                // rounded corners.
                inviteItemInfo.setBitmap(bitmap);
                ImageView imageView = (ImageView) itemView.findViewById(2131231154);
                // Round the corners of the preview; on failure the plain bitmap is shown
                try {
                    // ARGB_8888 is needed here because the corners of the copy must be able to
                    // hold transparent pixels.
                    Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas roundedCanvas = new Canvas(rounded);
                    Paint paint = new Paint();
                    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
                    paint.setAntiAlias(true);
                    roundedCanvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(-16777216);
                    // The filled rounded rectangle acts as a mask. With SRC_IN, the source bitmap
                    // is kept only where the mask has alpha, so the corners outside the 10dp
                    // radius stay transparent.
                    roundedCanvas.drawRoundRect(rectF, IntExtentionKt.getDp(10), IntExtentionKt.getDp(10), paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    roundedCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);
                    bitmap = rounded;
                } catch (Exception ignored) {
                }
                imageView.setImageBitmap(bitmap);
                return;
            }
            default: {
                Ref.ObjectRef old = (Ref.ObjectRef) obj2;
                Function2 areEqual = (Function2) obj4;
                MutableLiveData distinctMediator = (MediatorLiveData) obj;
                // Post only values that differ from the last one
                Object oldValue = old.element;
                // Example with areEqual as equals: posting 3 after 3 does nothing, while posting 4
                // next stores 4 and posts it. The first value always posts, because the holder
                // still holds the sentinel. postValue delivers later on the main thread; if
                // several values are posted before delivery, only the last one is dispatched.
                if (oldValue == UninitializedValue.INSTANCE || !(Boolean) areEqual.invoke(oldValue, obj3)) {
                    old.element = obj3;
                    distinctMediator.postValue(obj3);
                }
                return;
            }
        }
    }
}
