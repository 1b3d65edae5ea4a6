package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.drareto.valsania.view.RecyclerViewAtViewPager2;

/**
 * Holds a CoordinatorLayout root and one RecyclerViewAtViewPager2 list. getRoot returns that root.
 */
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
}
