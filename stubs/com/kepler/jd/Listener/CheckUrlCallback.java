// Stand-in for the JD Kepler SDK's CheckUrlCallback (com.kepler.jd, not served): the answer of a link check.
package com.kepler.jd.Listener;

public interface CheckUrlCallback {
    void checkUrlBack(int code, String msg);
}
