/*
 * Callback run after help-selling is set up. It sets the activity's help-sell flag, selects and
 * relabels the button, refreshes the collect icon, and posts a HelpSellMsg of type 1 with the
 * goods' help-sell id on "help_sell". It then stores the collect id from the returned AddData on
 * the goods info.
 */
package app.listener;

import app.binding.GoodsDetailBinding;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.detail.model.HelpSellMsg;
import com.drareto.valsania.tormetro.entity.AddData;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HelpSellSetHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final GoodsDetailActivity activity;
  public final GoodsDetailBinding binding;
  public HelpSellSetHandler(GoodsDetailActivity activity, GoodsDetailBinding binding) {
    super(1);
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object o) {
    AddData data = (AddData) o;
    activity.setHelpSelling(true);
    binding.tvHelpSell.setSelected(true);
    binding.tvHelpSell.setText(
            "已帮");
    // Runs after the flag is set, so the icon refresh sees true.
    activity.updateCollectIcon(activity.isHelpSelling());
    GoodsInfo goodsInfo = activity.getGoodsInfo();
    (LiveEventBus.get("help_sell")).post((new HelpSellMsg(1, goodsInfo != null ? goodsInfo.getHelpSellId() : null)));
    // Goods info is read again here. A null AddData sets the collect id to null, and no goods info
    // skips the store.
    GoodsInfo currentGoodsInfo = activity.getGoodsInfo();
    if (currentGoodsInfo != null) {
      currentGoodsInfo.setCollectId(data != null ? data.getCollectId() : null);
    }
    return kotlin.Unit.INSTANCE;
  }
}
