/*
 * Turns a banner item click into a jump for the entry at the clicked position, through
 * JumpDispatcher.dispatchWithAuth. The type code decides how the owner is cast and which context
 * and source label are passed. Type 0 treats the owner as a MineFragment and passes an empty
 * label. Any other value treats it as a HistoryView and passes "banner".
 */
package mine;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.init.JumpDispatcher;
import com.drareto.valsania.home.bean.JumpInfo;
import com.drareto.valsania.search.widget.HistoryView;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

// Banner click handler shared by the mine page (type 0) and the search history view
public final class BannerItemClickListener implements XBanner.OnItemClickListener {
    public final int type;
    public final Object owner;
    /**
     * Items are cast to JumpInfo before dispatch, and the clicked position must lie within this
     * list.
     */
    public final List jumpInfos;

    public BannerItemClickListener(Object owner, List list, int type) {
        this.type = type;
        this.owner = owner;
        this.jumpInfos = list;
    }

    @Override
    public final void onItemClick(Object obj, int position) {
        int type = this.type;
        List jumpInfos = this.jumpInfos;
        Object owner = this.owner;
        switch (type) {
            case 0: {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                Fragment fragment = (MineFragment) owner;
                Context context = fragment.requireContext();
                JumpDispatcher.dispatchWithAuth(context, (JumpInfo) jumpInfos.get(position), "");
                return;
            }
            default: {
                View view = (HistoryView) owner;
                Context context = view.getContext();
                JumpDispatcher.dispatchWithAuth(context, (JumpInfo) jumpInfos.get(position), "banner");
                return;
            }
        }
    }
}
