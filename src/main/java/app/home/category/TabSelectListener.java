/*
 * Reacts to a top tab change in HomeFragment by switching the shown child fragment and the
 * background theme. A tab's fragment is found from its position in tabInfos, so owner.fragments
 * must be in the same order as the tab list. Every tab other than the first also sets the status
 * bar height to 88 dp.
 */
package app.home.category;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.CountdownBinding;

import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.cjtab.common.IJTabLayout;
import com.cj.common.view.cjtab.top.JTabTopInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements IJTabLayout.OnTabSelectedListener<JTabTopInfo<?>> {
    public final HomeFragment owner;
    public final List<JTabTopInfo<String>> tabInfos;

    public TabSelectListener(HomeFragment owner, ArrayList<JTabTopInfo<String>> tabInfos) {
        this.owner = owner;
        this.tabInfos = tabInfos;
    }

    @Override // com.cj.common.view.cjtab.common.IJTabLayout.OnTabSelectedListener
    public final void onTabSelectedChange(int index, JTabTopInfo<?> prevInfo, JTabTopInfo<?> nextInfo) {
        Fragment nextFragment;
        Fragment prevFragment;
        Intrinsics.checkNotNullParameter(nextInfo, "nextInfo");
        this.owner.tabIndex = index;
        ArrayList<Fragment> arrayList = this.owner.fragments;
        List<JTabTopInfo<String>> list = this.tabInfos;
        // prevInfo is null on the first selection, so there is no previous fragment and null is
        // passed on. indexOf returns -1 for an info missing from the list, which makes get throw.
        if (prevInfo != null) {
            Fragment fragment = arrayList.get(list.indexOf(prevInfo));
            Fragment fragment2 = arrayList.get(list.indexOf(nextInfo));
            Intrinsics.checkNotNullExpressionValue(fragment2, "get(...)");
            prevFragment = fragment;
            nextFragment = fragment2;
        } else {
            Fragment fragment3 = arrayList.get(list.indexOf(nextInfo));
            Intrinsics.checkNotNullExpressionValue(fragment3, "get(...)");
            prevFragment = null;
            nextFragment = fragment3;
        }
        HomeFragment.switchFragment(this.owner, prevFragment, nextFragment, index);
        // Tab 0 gets false and every other tab gets true.
        this.owner.setBackgroundTheme(index != 0);
        // Selecting tab 0 leaves the status bar height as it is. The height only changes when the
        // binding is not null.
        if (index != 0) {
            CountdownBinding countdownBinding = (CountdownBinding) this.owner.getBinding();
            if (countdownBinding != null) {
                View statusBarView = countdownBinding.statusBar;
                ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
                layoutParams.height = IntExtentionKt.getDp(88);
                statusBarView.setLayoutParams(layoutParams);
            }
        }
    }
}
