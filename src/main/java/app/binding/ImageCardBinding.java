/*
 * Pairs one ImageView with its ConstraintLayout root, both passed in by the caller, and returns
 * that root from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView image;

  public ImageCardBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
