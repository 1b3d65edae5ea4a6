/*
 * Handles a tap on a home-screen entry by passing its EnterInfo to JumpDispatcher.dispatchWithAuth
 * with the fragment's context. actionId 0 dispatches at once, while any other id first requires
 * the user to be logged in.
 */
package app.home.category;

import android.content.Context;
import android.view.View;

import app.init.JumpDispatcher;

import com.drareto.valsania.home.bean.EnterInfo;

import kotlin.jvm.internal.Intrinsics;

public final class EnterClickListener implements View.OnClickListener {
    public final int actionId;
    public final HomeFragment homeFragment;
    public final EnterInfo enterInfo;

    public EnterClickListener(HomeFragment homeFragment, EnterInfo enterInfo, int actionId) {
        this.actionId = actionId;
        this.homeFragment = homeFragment;
        this.enterInfo = enterInfo;
    }

    @Override
    public final void onClick(View it) {
        switch (this.actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(this.enterInfo, "$enterInfo");
                // requireContext() throws if the fragment is no longer attached when the click
                // arrives.
                Context requireContext = this.homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                JumpDispatcher.INSTANCE.dispatchWithAuth(requireContext, this.enterInfo, "");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(this.enterInfo, "$enterInfo");
                // When logged in, the entry is dispatched and loadHoverAd runs after that.
                // Otherwise only startLogin runs and the entry is not dispatched, so nothing is
                // opened for this tap.
                if (this.homeFragment.isLoggedIn()) {
                    Context requireContext = this.homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    JumpDispatcher.INSTANCE.dispatchWithAuth(requireContext, this.enterInfo, "");
                    this.homeFragment.loadHoverAd();
                    return;
                }
                this.homeFragment.startLogin();
                return;
            }
        }
    }
}
