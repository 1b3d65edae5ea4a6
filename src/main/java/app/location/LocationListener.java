/*
 * Callback for receiving each new AMapLocation.
 */
package app.location;

import com.amap.api.location.AMapLocation;

public interface LocationListener {
    void onLocationChanged(AMapLocation location);
}
