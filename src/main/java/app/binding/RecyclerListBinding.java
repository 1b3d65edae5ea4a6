/*
 * Inflates a detached layout and checks that a content container, a RecyclerView and an
 * empty-state view all exist. The container is only checked, while the list and the empty-state
 * view are kept with the root. The first missing id is reported by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewLookup;

import com.cj.common.R;

public final class RecyclerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final View emptyView;

  public RecyclerListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, View emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no parent layout params, so the caller must add getRoot() to
   * its container.
   */
  public static RecyclerListBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131427537, null, false);
    int id;
    // id is set just before each lookup, which fixes the message. For example, if the content
    // container is present but the RecyclerView is missing, the RecyclerView's id is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = 2131231565;
      RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232179;
      View viewEmpty = ViewLookup.findChild(id, rootView);
      if (viewEmpty == null) {
        break missingId;
      }

      return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
