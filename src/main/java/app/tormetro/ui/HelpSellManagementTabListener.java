/*
 * Keeps the help-sell management screen's fragment tab view on the same index as the tab just
 * selected in the tab layout.
 */
package app.tormetro.ui;

import com.drareto.valsania.tormetro.HelpSellManagementActivity;
import com.cj.common.view.cjtab.bottom.JTabBottomInfo;
import com.cj.common.view.cjtab.common.IJTabLayout;

import app.binding.HelpSellManagementActivityBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HelpSellManagementTabListener implements IJTabLayout.OnTabSelectedListener {
    public final HelpSellManagementActivity activity;

    public HelpSellManagementTabListener(HelpSellManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelectedChange(int index, Object prevInfo, Object nextInfo) {
        // Only index drives the switch; nextInfo must be a non-null JTabBottomInfo, or the cast or
        // the Kotlin null check throws.
        Intrinsics.checkNotNullParameter((JTabBottomInfo) nextInfo, "nextInfo");
        // getBinding's result is cast to this screen's binding type to reach fragmentTabView.
        HelpSellManagementActivityBinding binding = (HelpSellManagementActivityBinding) this.activity.getBinding();
        binding.fragmentTabView.setCurrentPosition(index);
    }
}
