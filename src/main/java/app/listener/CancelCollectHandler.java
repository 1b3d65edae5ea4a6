/*
 * Callback run after a favourite is removed. It shows a toast, resets the collect label's text and
 * selected state to the uncollected look, and sets the loaded goods' collect status to 0.
 */
package app.listener;

import app.binding.GoodsDetailBinding;
import app.channelflow.internal.ToastUtil;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.detail.model.GoodsInfo;

public final class CancelCollectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final GoodsDetailActivity activity;
  public CancelCollectHandler(GoodsDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o) {
    String it = (String) o;
    ToastUtil.show("取消收藏");
    ((GoodsDetailBinding) activity.getBinding()).collectText.setText("  收藏  ");

    ((GoodsDetailBinding) activity.getBinding()).collectText.setSelected(false);
    // Goods info may not be loaded yet. In that case only the label changes and no status is
    // stored.
    GoodsInfo goodsInfo = activity.getGoodsInfo();
    if (goodsInfo != null) {
      goodsInfo.setCollectStatus(0);
    }
    return kotlin.Unit.INSTANCE;
  }
}
