// Stand-in for the JD Kepler SDK's KelperTask (com.kepler.jd, not served): the handle of one page being
// opened.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
