/*
 * Player listener that keeps the goods detail voice row in sync. Progress updates set the
 * remaining-time label, play start picks the icon from whether the player is playing, and end
 * restores the same icon used for the not-playing case. Loading does nothing.
 */
package app.listener;

import app.binding.GoodsDetailBinding;
import app.video.player.PlayerListener;
import com.drareto.valsania.detail.GoodsDetailActivity;

public final class VoicePlayerListener implements PlayerListener {
  public final GoodsDetailActivity activity;
  public VoicePlayerListener(GoodsDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * The label shows what is left. For example, duration 60000 and position 15000 pass 45000 to
   * formatDuration.
   */
  @Override
  public final void onProgress(int currentPosition, int duration) {
    ((GoodsDetailBinding) activity.getBinding()).tvVoiceTime.setText(activity.formatDuration(duration - currentPosition));
  }

  @Override
  public final void onLoading() {
  }

  @Override
  public final void onPlayBegin() {
    // Reads the player's current state instead of assuming it is playing, so one of two icons is
    // chosen.
    if (activity.getVideoPlayer().isPlaying()) {
      ((GoodsDetailBinding) activity.getBinding()).ivVoicePlay.setImageResource(2131165468);
    } else {
      ((GoodsDetailBinding) activity.getBinding()).ivVoicePlay.setImageResource(2131165467);
    }
  }

  @Override
  public final void end() {
    ((GoodsDetailBinding) activity.getBinding()).ivVoicePlay.setImageResource(2131165467);
  }
}
