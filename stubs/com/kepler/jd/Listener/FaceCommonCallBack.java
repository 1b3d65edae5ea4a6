// Stand-in for the JD Kepler SDK's FaceCommonCallBack (com.kepler.jd, not served): a callback with any
// number of values.
package com.kepler.jd.Listener;

public interface FaceCommonCallBack<T> {
    void callBack(T... values);
}
