/*
 * Keeps a caller-supplied ImageView together with the ConstraintLayout containing it, and exposes
 * that layout as the binding root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public ImageItemBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
