// Stand-in for the JD Kepler SDK's ActionCallBck (com.kepler.jd, not served): the answer of a request for a
// page's open link.
package com.kepler.jd.Listener;

public interface ActionCallBck {
    void onDateCall(int code, String data);

    void onErrCall(int code, String msg);
}
