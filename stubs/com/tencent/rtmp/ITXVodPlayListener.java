// Stand-in for Tencent LiteAV's ITXVodPlayListener (com.tencent.rtmp, not served): play events of a
// TXVodPlayer. The stand-in player plays nothing, so it sends none.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
