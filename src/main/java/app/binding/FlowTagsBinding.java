package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Holds a ConstraintLayout root and one FlowLayout. getRoot returns that root.
 */
public final class FlowTagsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FlowLayout flowLayout;

  public FlowTagsBinding(ConstraintLayout rootView, FlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
