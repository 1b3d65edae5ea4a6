/*
 * Moves the help-sell screen's fragment tab view to whichever index the tab layout reports as
 * newly selected.
 */
package app.tormetro.ui;

import com.drareto.valsania.tormetro.HelpSellActivity;
import com.cj.common.view.cjtab.bottom.JTabBottomInfo;
import com.cj.common.view.cjtab.common.IJTabLayout;

import app.binding.HelpSellActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HelpSellTabListener implements IJTabLayout.OnTabSelectedListener {
    public final HelpSellActivity activity;

    public HelpSellTabListener(HelpSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelectedChange(int index, Object prevInfo, Object nextInfo) {
        // nextInfo has to be a non-null JTabBottomInfo or this line throws; prevInfo is never
        // read.
        Intrinsics.checkNotNullParameter((JTabBottomInfo) nextInfo, "nextInfo");
        HelpSellActivityBinding binding = (HelpSellActivityBinding) this.activity.getBinding();
        binding.fragmentTabView.setCurrentPosition(index);
    }
}
