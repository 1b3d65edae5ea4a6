/*
 * Turns app bar scroll offsets into a header opacity for HotRankFragment. The offset is negative
 * while the bar collapses, so its absolute value divided by the bar's total scroll range gives
 * collapse progress. setHeaderAlpha then clamps that value or ignores it.
 */
package app.hotsale;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.FragmentAppBarBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * PlatformsCallback registers this on the app bar once the platform list has arrived.
 */
public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HotRankFragment fragment;

    public HeaderOffsetListener(HotRankFragment hotRankFragment) {
        this.fragment = hotRankFragment;
    }

    // Fades the header in proportion to how far the app bar has collapsed.
    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        float abs = Math.abs(i) * 1.0f;
        HotRankFragment hotRankFragment = this.fragment;
        FragmentAppBarBinding fragmentAppBarBinding = (FragmentAppBarBinding) hotRankFragment.getBinding();
        AppBarLayout layout;
        Integer valueOf;
        if (fragmentAppBarBinding != null && (layout = fragmentAppBarBinding.appBarLayout) != null) {
            valueOf = layout.getTotalScrollRange();
        } else {
            valueOf = null;
        }
        // If the binding or app bar is gone, checkNotNull throws here before any division.
        Intrinsics.checkNotNull(valueOf);
        // For example, an offset of -150 with a scroll range of 300 gives 150 / 300 = 0.5.
        float alpha = abs / valueOf.intValue();
        hotRankFragment.setHeaderAlpha(alpha);
    }
}
