package app.init;

import java.util.ArrayList;

public interface ImageLoadCallback {
    void onLoadComplete(ArrayList arrayList);
    void onLoadStart();
}
