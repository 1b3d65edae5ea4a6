/*
 * Wraps a view tree the caller has already inflated. bind looks up four required children by id in
 * order, fails on the first absent one, and builds a binding with variant 0. getRoot then casts
 * the stored root according to that variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewLookup;

import com.cj.common.R;

public final class DividerBinding implements ViewBinding {
  public final int variant;

  public final ViewGroup rootView;

  public final TextView titleView;

  public final View divider;

  /**
   * The caller owns inflation. rootView must be a ConstraintLayout here, because variant 0 is
   * passed and the root is cast on the way in.
   */
  public static DividerBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still names the view not found.
    // For example, a missing title leaves id at the title's id, and the message shows that
    // resource name.
    missingId: {
      id = 2131231262;
      ImageView back = (ImageView) ViewLookup.findChild(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = (ImageView) ViewLookup.findChild(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = 2131231918;
      TextView title = (TextView) ViewLookup.findChild(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = 2131231926;
      TextView titleLine = (TextView) ViewLookup.findChild(id, rootView);
      if (titleLine == null) {
        break missingId;
      }

      return new DividerBinding((ConstraintLayout) rootView, back, line, title, titleLine, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    // variant 0 is inflated with a ConstraintLayout root, the others with a CoordinatorLayout
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (CoordinatorLayout) rootView;
    }
  }

  /**
   * variant must match the real class of rootView, or getRoot throws a ClassCastException. Use 0
   * for a ConstraintLayout and any other value for a CoordinatorLayout.
   */
  public DividerBinding(ViewGroup rootView, View back, View line, TextView titleView,
      View divider, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.titleView = titleView;
    this.divider = divider;
  }
}
