/*
 * Load-more callback that asks the activity for the next recommendation page only while the page
 * number has not passed the maximum page.
 */
package app.listener;

import com.drareto.valsania.detail.GoodsDetailActivity;

public final class LoadMoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public final GoodsDetailActivity activity;

  public LoadMoreAction(
      GoodsDetailActivity activity
  ) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    GoodsDetailActivity activity = this.activity;
    // With pageNum 3 and maxPage 3 it still loads. At pageNum 4 it stops.
    if (activity.getPageNum() <= activity.getMaxPage()) {
      activity.loadRecommendList();
    }
    return kotlin.Unit.INSTANCE;
  }
}
