/*
 * Pairs a ConstraintLayout root with a variant number chosen by the caller. getRoot returns that
 * root for every variant, so the number never changes the result.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public SimpleBinding(ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    // every variant shares the same root
    switch (variant) {
      default:
        return rootView;
    }
  }
}
