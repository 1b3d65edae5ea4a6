package callback;

/** Events of the update download (AppUpgrade.downApk): start, every progress event, throttled progress, finish, failure. */
public interface DownloadCallback {
    void onStart();

    void onProgressTick();

    void onProgress(int progress);

    void onFinish();

    void onFail();
}
