/*
 * Callback run after a favourite is added. It shows a toast, switches the collect label to its
 * selected, collected text, and sets the loaded goods' collect status to 1.
 */
package app.listener;

import app.binding.GoodsDetailBinding;
import app.channelflow.internal.ToastUtil;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.detail.model.GoodsInfo;

public final class CollectSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final GoodsDetailActivity activity;
  public CollectSuccessHandler(GoodsDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o) {
    String value = (String) o;
    ToastUtil.show("收藏成功");
    ((GoodsDetailBinding) activity.getBinding()).collectText.setText("已收藏");
    ((GoodsDetailBinding) activity.getBinding()).collectText.setSelected(true);
    // Without loaded goods info, only the label is updated.
    GoodsInfo goodsInfo = activity.getGoodsInfo();
    if (goodsInfo != null) {
      goodsInfo.setCollectStatus(1);
    }

    return kotlin.Unit.INSTANCE;
  }
}
