/*
 * Callbacks that a VideoPlayer raises as playback starts, loads, progresses and ends.
 */
package app.video.player;

public interface PlayerListener {
    void end();

    void onLoading();

    void onPlayBegin();

    void onProgress(int progress, int duration);
}
