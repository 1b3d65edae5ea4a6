package app.click2;

import com.drareto.valsania.MainActivity;
import com.cj.common.log.CJLog;
import com.cj.common.view.cjtab.bottom.JTabBottom;
import com.cj.common.view.cjtab.bottom.JTabBottomInfo;
import com.cj.common.view.cjtab.common.IJTabLayout;

import app.home.category.CounterViewModel;

import databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the page for the selected bottom tab and, when the current
 * tab is tapped again in its VGA state, notifies the view model.
 */
public final class TabSelectListener implements IJTabLayout.OnTabSelectedListener<JTabBottomInfo<?>> {

    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelectedChange(int index, JTabBottomInfo<?> prevInfo, JTabBottomInfo<?> nextInfo) {
        JTabBottomInfo jTabBottomInfo = (JTabBottomInfo) prevInfo;
        JTabBottomInfo jTabBottomInfo2 = (JTabBottomInfo) nextInfo;
        Intrinsics.checkNotNullParameter(jTabBottomInfo2, "nextInfo");

        // The page switches on every selection, before the re-tap check.
        MainActivity activity = this.activity;
        ((MainBinding) activity.getBinding()).viewPager.setCurrentPosition(index);

        // This branch handles re-selecting the current tab. prevInfo is not checked and may be
        // null.
        if (Intrinsics.areEqual(jTabBottomInfo, jTabBottomInfo2)) {
            JTabBottom findTab = ((MainBinding) activity.getBinding()).tabBottom.findTab(jTabBottomInfo);
            // A tab that cannot be found counts as not in the VGA state.
            boolean isSvgaState = findTab != null && findTab.isSvgaState();

            if (isSvgaState) {
                CounterViewModel counterViewModel = activity.getMainViewModel();
                // Sets the same value 3 on each re-tap; observers of scrollState react to it.
                counterViewModel.scrollState.setValue(3);
                CJLog.Companion.i("ssss====,发送事件");
            }
        }
    }
}
