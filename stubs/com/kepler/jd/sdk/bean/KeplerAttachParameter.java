// Stand-in for the JD Kepler SDK's KeplerAttachParameter (com.kepler.jd, not served): extra values sent
// with a JD page; the callers send none.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
