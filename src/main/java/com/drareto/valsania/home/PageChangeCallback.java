/*
 * Keeps a GaoyongBinding's tab bar in step with its ViewPager2 by selecting the tab whose index
 * equals the newly selected page.
 */
package com.drareto.valsania.home;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.GaoyongBinding;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final GaoyongBinding binding;

    public PageChangeCallback(GaoyongBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        this.binding.tabLayout.select(position);
    }
}
