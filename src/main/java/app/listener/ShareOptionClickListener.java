/*
 * Click listener for share-dialog options. Type 0 flips the invite flag, and any other type flips
 * the base tkl flag. The option view is given the new value, the flag is toggled, and the
 * copywriting text is rebuilt from the updated flags.
 */
package app.listener;

import android.view.View;

import app.binding.ShareDialogBinding;
import com.drareto.valsania.detail.CreateShareActivity;

public final class ShareOptionClickListener implements View.OnClickListener {
  public final int type;
  public final ShareDialogBinding binding;
  public final CreateShareActivity activity;

  public ShareOptionClickListener(ShareDialogBinding binding, CreateShareActivity activity, int type) {
    this.type = type;
    this.binding = binding;
    this.activity = activity;
  }

  // 0 toggles the invite option, anything else the base tkl option
  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0:
        // The new state is computed before the setter runs, so the view and the flag end up equal.
        // For example, false gives true for both.
        binding.tvOptionInvite.setSelected(!activity.getInviteEnabled());
        activity.setInviteEnabled(!activity.getInviteEnabled());
        // Must come after the setter, so the text reflects the flag just changed.
        binding.tvCopywriting.setText(activity.buildShareText());
        return;
      default:
        // Any type other than 0 lands here.
        binding.tvOptionPassword.setSelected(!activity.getBaseTklEnabled());
        activity.setBaseTklEnabled(!activity.getBaseTklEnabled());
        binding.tvCopywriting.setText(activity.buildShareText());
        return;
    }
  }
}
