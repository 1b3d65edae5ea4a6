/*
 * Groups three clearable input fields, an icon and three text views under their ConstraintLayout
 * root. The caller supplies every view already found, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJClearEditText;

public final class FormBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CJClearEditText nameInput;

  public final CJClearEditText phoneInput;

  public final CJClearEditText codeInput;

  public final ImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView hintView;

  /**
   * No lookup or null check happens here, so each argument should already be a child found under
   * rootView.
   */
  public FormBinding(ConstraintLayout rootView, CJClearEditText nameInput,
      CJClearEditText phoneInput, CJClearEditText codeInput,
      ImageView icon, TextView titleView, TextView subtitleView,
      TextView hintView) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
