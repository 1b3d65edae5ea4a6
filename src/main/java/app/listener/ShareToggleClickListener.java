/*
 * Click listener for share-dialog toggles. Type 0 flips the coupon flag, type 1 the goods-link
 * flag, and any other type the mini-program flag. Each branch sets the option view's selected
 * state to the new value, toggles the flag, and rebuilds the copywriting text from all the flags.
 */
package app.listener;

import android.view.View;

import app.binding.ShareDialogBinding;
import com.drareto.valsania.detail.CreateShareActivity;

public final class ShareToggleClickListener implements View.OnClickListener {
  public final int type;
  public final ShareDialogBinding binding;
  public final CreateShareActivity activity;

  public ShareToggleClickListener(ShareDialogBinding binding, CreateShareActivity activity, int type) {
    this.type = type;
    this.binding = binding;
    this.activity = activity;
  }

  // 0 toggles the coupon option, 1 the goods link, anything else the mini program
  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        // The negation is taken before the setter, so the view and the flag finish with the same
        // value.
        binding.tvOptionCoupon.setSelected(!activity.getShowCouponEnabled());
        activity.setShowCouponEnabled(!activity.getShowCouponEnabled());
        // Rebuilt after the flag changes, so the text reflects it.
        binding.tvCopywriting.setText(activity.buildShareText());
        return;
      case 1:
        // Same order as above: set the view, flip the flag, then rebuild the text.
        binding.tvOptionLink.setSelected(!activity.getGoodsUrlEnabled());
        activity.setGoodsUrlEnabled(!activity.getGoodsUrlEnabled());
        binding.tvCopywriting.setText(activity.buildShareText());
        return;
      default:
        // The default branch catches every type except 0 and 1.
        binding.tvOptionMiniProgram.setSelected(!activity.getMiniProgramEnabled());
        activity.setMiniProgramEnabled(!activity.getMiniProgramEnabled());
        binding.tvCopywriting.setText(activity.buildShareText());
        return;
    }
  }
}
