/*
 * Inflates a layout with a CoordinatorLayout root and finds its RecyclerViewAtViewPager2 list by
 * id. The one-argument inflate delegates to the three-argument form, which in turn delegates to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drareto.valsania.view.RecyclerViewAtViewPager2;

import com.drareto.valsania.R;

public final class ViewPagerListBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerViewAtViewPager2 listView;

  public ViewPagerListBinding(CoordinatorLayout rootView,
      RecyclerViewAtViewPager2 listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach, so the root has no parent layout params.
   */
  public static ViewPagerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches the view. addView runs only when attachToParent is true, and
   * then it needs a non-null parent.
   */
  public static ViewPagerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the list is absent, this throws a NullPointerException naming its resource id. The root
   * must be a CoordinatorLayout or the cast fails.
   */
  public static ViewPagerListBinding bind(View rootView) {
    int id = R.id.list_view;
    RecyclerViewAtViewPager2 listView = ViewBindings.findChildViewById(rootView, id);
    if (listView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ViewPagerListBinding((CoordinatorLayout) rootView, listView);
  }
}
