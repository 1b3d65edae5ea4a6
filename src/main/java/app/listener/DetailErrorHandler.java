/*
 * Error callback for the goods detail screen. An HttpException with code 300 or 40400 closes the
 * activity. For 40400, when history was not yet added and a custom id is present, it first marks
 * that goods history row offline through the Room DAO and posts the id on the "update_History"
 * LiveEventBus channel. Whatever the throwable, it then sets the title alpha to 0 and hides the
 * loading view.
 */
package app.listener;

import android.view.View;

import app.binding.GoodsDetailBinding;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.room.RoomViewModel;
import com.cj.common.http.exception.HttpException;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Objects;

public final class DetailErrorHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
  public final GoodsDetailActivity activity;

  public DetailErrorHandler(GoodsDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final kotlin.Unit invoke(Object o) {
    Throwable throwable = (Throwable) o;
    boolean isHttpException = throwable instanceof HttpException;
    GoodsDetailActivity activity = this.activity;
    // Code 300 calls finish but does not return, so the later checks and the UI reset still run.
    if (isHttpException && ((HttpException) throwable).getCode() == 300) {
      activity.finish();
    }

    // On code 40400, remove this goods from the history and notify listeners
    if (isHttpException && ((HttpException) throwable).getCode() == 40400 && !activity.isAddHistory) {
      String customId = activity.customId;
      // A null or empty id skips the history update. The 40400 check below still closes the
      // screen.
      if (customId != null && customId.length() != 0) {
        RoomViewModel roomViewModel = (RoomViewModel) activity.getRoomViewModel().getValue();
        String id = Objects.requireNonNull(activity.customId);
        int platformType = activity.platformType;
        roomViewModel.getGoodsHistoryDao().markOffline(platformType, id);
        LiveEventBus.get("update_History").post(activity.customId);
        activity.finish();
      }
    }

    // This runs for every 40400 response, so the screen closes even when the history branch above
    // was skipped.
    if (isHttpException && ((HttpException) throwable).getCode() == 40400) {
      activity.finish();
    }

    // Reached for any throwable, including ones that are not HTTP errors.
    activity.setTitleAlpha(0.0F);
    ((GoodsDetailBinding) activity.getBinding()).loadingView.setVisibility(View.GONE);
    return kotlin.Unit.INSTANCE;
  }
}
