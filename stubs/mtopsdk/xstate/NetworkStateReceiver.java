// Stand-in for the network-state receiver of Alibaba's mtop SDK (mtopsdk, part of Baichuan, not
// served): the mtop state that it would refresh belongs to the trade service, which isn't here, so
// updating it changes nothing.
package mtopsdk.xstate;

import android.content.Context;

public class NetworkStateReceiver {
    public static void updateNetworkStatus(Context context) {
    }
}
