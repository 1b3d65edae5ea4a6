// Stand-in for the JD Kepler SDK's AsyncInitListener (com.kepler.jd, not served): the answer to
// KeplerApiManager.asyncInitSdk.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
