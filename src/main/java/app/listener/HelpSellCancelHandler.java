/*
 * Callback run after help-selling is cancelled. It clears the activity's help-sell flag, deselects
 * and relabels the button, refreshes the collect icon, and broadcasts a HelpSellMsg of type 2 with
 * the goods' help-sell id on the "help_sell" channel.
 */
package app.listener;

import app.binding.GoodsDetailBinding;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.detail.model.GoodsInfo;
import com.drareto.valsania.detail.model.HelpSellMsg;
import com.jeremyliao.liveeventbus.LiveEventBus;

public final class HelpSellCancelHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final GoodsDetailActivity activity;
  public final GoodsDetailBinding binding;
  public HelpSellCancelHandler(GoodsDetailActivity activity, GoodsDetailBinding binding) {
    super(1);
    this.activity = activity;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object o) {
    String str = (String) o;
    activity.setHelpSelling(false);
    binding.tvHelpSell.setSelected(false);
    binding.tvHelpSell.setText("帮我卖");
    // The flag is cleared above first, so the icon refresh reads false.
    activity.updateCollectIcon(activity.isHelpSelling());
    GoodsInfo goodsInfo = activity.getGoodsInfo();
    // If goods info is null, the message is still posted, with a null id.
    LiveEventBus.get("help_sell").post((new HelpSellMsg(2, goodsInfo != null ? goodsInfo.getHelpSellId() : null)));

    return kotlin.Unit.INSTANCE;
  }
}
