/*
 * Close-button handler for the mine fragment's tip popup. It dismisses the popup for every type
 * code; type 0 and all other values take separate branches that do the same thing.
 */
package mine;

import android.view.View;

public final class PopupDismissListener implements View.OnClickListener {
    /**
     * Code passed by the income click listeners, which use 0, 1, 2 and 3.
     */
    public final int type;
    public final MineFragment fragment;

    public PopupDismissListener(MineFragment mineFragment, int type) {
        this.type = type;
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MineFragment mineFragment = this.fragment;
        switch (type) {
            case 0:
                mineFragment.getTipPopup().dissmiss();
                return;
            default:
                mineFragment.getTipPopup().dissmiss();
                return;
        }
    }
}
