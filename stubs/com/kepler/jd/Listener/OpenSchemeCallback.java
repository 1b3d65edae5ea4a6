// Stand-in for the JD Kepler SDK's OpenSchemeCallback (com.kepler.jd, not served): the scheme an app page
// was opened with.
package com.kepler.jd.Listener;

public interface OpenSchemeCallback {
    void callback(String scheme);
}
