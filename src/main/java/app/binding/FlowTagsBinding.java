/*
 * Inflates a layout holding a FlowLayout, attaches it to a parent if asked, and binds the
 * FlowLayout by id. bind also works on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import com.drareto.valsania.R;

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

  /**
   * Inflation always passes false, so layout params come from parent but the view is not added
   * yet. The explicit addView attaches it only when asked, and parent must then be non-null.
   */
  public static FlowTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the flow layout is absent, this throws a NullPointerException naming the missing id. The
   * root must be a ConstraintLayout for the cast to succeed.
   */
  public static FlowTagsBinding bind(View rootView) {
    int id = R.id.flow_layout;
    FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
    if (flowLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FlowTagsBinding((ConstraintLayout) rootView, flowLayout);
  }
}
