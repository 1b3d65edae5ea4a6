/*
 * Holds an avatar ImageView and the ConstraintLayout that contains it, both supplied by the
 * caller, and returns that layout as the view-binding root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AvatarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public AvatarBinding(ConstraintLayout rootView, ImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
