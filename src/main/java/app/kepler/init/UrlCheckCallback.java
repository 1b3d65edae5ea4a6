package app.kepler.init;

import com.kepler.jd.Listener.CheckUrlCallback;

public final class UrlCheckCallback implements CheckUrlCallback {

    public final String url;
    public final ModelHolder owner;

    public UrlCheckCallback(ModelHolder owner, String str) {
        this.owner = owner;
        this.url = str;
    }

    /**
     * Translates the check result code into the owner's report code. Only code 0 passes the URL on
     * to handleCheckedUrl.
     */
    @Override
    public final void checkUrlBack(final int i, String str) {
        AppUtils.logWarning("b9.h0",
                "checkJDUrl-逆向解析结果：code：" + i + "  msg：" + str);

        final String url = this.url;
        final ModelHolder owner = this.owner;
        switch (i) {
            case -10001:
                owner.reportCheckResult(15, url);
                return;
            case -10000:
                owner.reportCheckResult(14, url);
                return;
            case -99:
                owner.reportCheckResult(13, url);
                return;
            case -1:
                owner.reportCheckResult(11, url);
                return;
            case 0:
                owner.handleCheckedUrl(url);
                return;
            case 1:
                owner.reportCheckResult(12, url);
                return;
            case 2:
                owner.reportCheckResult(10, url);
                return;
            case 3:
                owner.reportCheckResult(9, url);
                return;
            // Any unlisted code is reported the same way as code 3.
            default:
                owner.reportCheckResult(9, url);
                return;
        }
    }

}
