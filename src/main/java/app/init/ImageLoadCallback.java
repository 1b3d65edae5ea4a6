/*
 * A callback with a progress signal and a completion that delivers a raw ArrayList.
 */
package app.init;

import java.util.ArrayList;

public interface ImageLoadCallback {
    void onComplete(ArrayList arrayList);
    void onProgress();
}
