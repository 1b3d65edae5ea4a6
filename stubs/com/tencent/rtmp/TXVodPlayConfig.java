// Stand-in for Tencent LiteAV's TXVodPlayConfig (com.tencent.rtmp, not served): the cache settings of
// a player. The stand-in player downloads nothing, so it caches nothing.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }
}
