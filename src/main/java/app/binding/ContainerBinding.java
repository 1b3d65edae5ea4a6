/*
 * Inflates a layout whose top is a ConstraintLayout and keeps only that root plus a variant
 * number. getRoot returns the same root for any variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public ContainerBinding(ConstraintLayout rootView, int variant) {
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

  /**
   * Inflates detached with a null parent and always records variant 0. A null root is rejected
   * before the unchecked cast to ConstraintLayout.
   */
  public static ContainerBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131427470, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ContainerBinding((ConstraintLayout) rootView, 0);
  }
}
