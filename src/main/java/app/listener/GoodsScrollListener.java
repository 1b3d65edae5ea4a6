/*
 * Scroll callback for the goods detail screen. It sets the title bar alpha and the back-to-top
 * button from the vertical scroll offset.
 */
package app.listener;

import android.view.View;

import app.binding.GoodsDetailBinding;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.view.MyScrollView;
import com.cj.common.tools.AppScreenMgr;

public final class GoodsScrollListener implements MyScrollView.OnScrollListener {

  public final GoodsDetailActivity activity;

  public GoodsScrollListener(
      GoodsDetailActivity activity
  ) {
    this.activity = activity;
  }

  @Override
  public final void onScroll(int scrollY) {
    GoodsDetailActivity activity = this.activity;
    // Any positive offset makes the title fully opaque, with no gradual fade. For example, with a
    // screen height of 2000 px the button appears once scrollY passes 4000. At offset 0 only the
    // alpha is reset, and the button keeps its last visibility.
    if (scrollY > 0) {
      activity.setTitleAlpha(1.0F);
      // Show the back-to-top button once scrolled past two screen heights
      if (scrollY > AppScreenMgr.Companion.getScreenHeight(activity) * 2) {
        ((GoodsDetailBinding) activity.getBinding()).ivBackTop.setVisibility(View.VISIBLE);
      } else {
        ((GoodsDetailBinding) activity.getBinding()).ivBackTop.setVisibility(View.GONE);
      }
    } else {
      activity.setTitleAlpha(0.0F);
    }
  }
}
