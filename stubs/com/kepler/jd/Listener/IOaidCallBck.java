// Stand-in for the JD Kepler SDK's IOaidCallBck (com.kepler.jd, not served): the app's answer when the SDK
// asks for the OAID.
package com.kepler.jd.Listener;

public interface IOaidCallBck {
    String getOaid();
}
