/*
 * Keeps a thumbnail ImageView and its ConstraintLayout container, both supplied by the caller, and
 * returns the container as the binding root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThumbnailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView thumbnail;

  public ThumbnailBinding(ConstraintLayout rootView, ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
