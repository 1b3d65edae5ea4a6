/*
 * Timer task that adds one to the group-buy activity's retry count each time it runs. It runs on
 * the Timer's own thread, not the UI thread.
 */
package app.listener;

import com.drareto.valsania.detail.GroupBuyDetailActivity;

import java.util.TimerTask;

public final class GroupBuyTimerTask extends TimerTask {

  public final GroupBuyDetailActivity activity;

  public GroupBuyTimerTask(
      GroupBuyDetailActivity activity
  ) {
    super();
    this.activity = activity;
  }

  @Override
  public final void run() {
    activity.setRetryCount(activity.getRetryCount() + 1);
  }

}
