/*
 * Holds eleven views under one ConstraintLayout root, all given by the caller: two images, a
 * second ConstraintLayout, a SmartRefreshLayout, a RecyclerView, five TextViews and a
 * CJSpanTextView. getRoot returns only the outer layout, and the class does no lookup itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.CJSpanTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  /**
   * This is what getRoot returns, so it is the view a caller attaches to the window or to a
   * container.
   */
  public final ConstraintLayout rootView;

  public final ImageView backImage;

  public final ImageView moreImage;

  public final ConstraintLayout emptyLayout;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  public final TextView rightText;

  public final TextView tipText;

  public final TextView actionText;

  public final CJSpanTextView spanText;

  public final TextView footerText;

  /**
   * Every argument is stored exactly as given with no null check. A caller that finds these views
   * by id must reject missing ones before constructing, or the failure only surfaces later at
   * first use.
   */
  public RefreshListBinding(ConstraintLayout rootView, ImageView backImage,
      ImageView moreImage, ConstraintLayout emptyLayout,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView titleView, TextView rightText, TextView tipText,
      TextView actionText, CJSpanTextView spanText,
      TextView footerText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.rightText = rightText;
    this.tipText = tipText;
    this.actionText = actionText;
    this.spanText = spanText;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
