/*
 * Kotlin Function1 callback that receives a list of buyer records and appends it to the activity's
 * record list. If the list is then empty, it hides the buyer-record strip. Otherwise it shows the
 * strip, fills the avatar and text from one randomly chosen record, and starts a slide-in
 * animation. RecordAnimationListener is attached to that slide-in and receives the activity, an
 * unstarted fade-out, the holder of the chosen record and the slide animation.
 */
package app.listener;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import app.binding.GoodsDetailBinding;
import app.goods.ImageLoader2;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.detail.model.BuyerRecordInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BuyerRecordAnimator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final GoodsDetailActivity activity;

  public BuyerRecordAnimator(GoodsDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o) {
    List buyerRecordInfos = (List) o;
    // A null argument changes nothing. Non-null lists are appended, not substituted, so records
    // build up across calls.
    if (buyerRecordInfos != null) {
      activity.getBuyerRecords().addAll((Collection) buyerRecordInfos);
      ArrayList<BuyerRecordInfo> records = activity.getBuyerRecords();
      if (records == null || records.isEmpty()) {
        ((GoodsDetailBinding) activity.getBinding()).buyerRecordLayout.setVisibility(View.GONE);
      } else {
        ((GoodsDetailBinding) activity.getBinding()).buyerRecordLayout.setVisibility(View.VISIBLE);
        // A mutable holder is shared with RecordAnimationListener, so the listener sees the same
        // record object chosen here.
        kotlin.jvm.internal.Ref.ObjectRef buyer = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // Show a randomly picked buyer record
        buyer.element = records.get(kotlin.random.RandomKt.nextInt(kotlin.random.Random.Default, new kotlin.ranges.IntRange(0, records.size() - 1)));
        ImageView ivAvatar = ((GoodsDetailBinding) activity.getBinding()).ivAvatar;
        ImageLoader2.load(ivAvatar, ((BuyerRecordInfo) buyer.element).getAvatar());
        ((GoodsDetailBinding) activity.getBinding()).tvBuyerContent.setText(((BuyerRecordInfo) buyer.element).getContent());
        // Type 1 is Animation.RELATIVE_TO_SELF, so X moves from minus one view width to 0 and the
        // strip slides in from the left. Y stays fixed.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, -1.0f, 1, 0.0f, 1, 0.0f, 1, 0.0f);
        translateAnimation.setDuration(300);
        // fillAfter keeps the strip at its end position after the 300 ms run, instead of snapping
        // back.
        translateAnimation.setFillAfter(true);
        // Not started here; it is only handed to the listener of the slide-in.
        AlphaAnimation outAnimation = new AlphaAnimation(1.0f, 0.0f);
        outAnimation.setDuration(300);
        outAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new RecordAnimationListener(activity, outAnimation, buyer, translateAnimation));
        ((GoodsDetailBinding) activity.getBinding()).buyerRecordLayout.startAnimation(translateAnimation);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
