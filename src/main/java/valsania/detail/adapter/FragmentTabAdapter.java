/*
 * Supplies ViewPager2 pages from a list of ready-made fragments, one page per entry in list order.
 */
package valsania.detail.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final int mode;
    /**
     * The one-argument constructor starts this empty; the two-argument one keeps the caller's list
     * reference, so changes made through either reference are shared.
     */
    public List fragments;

    public FragmentTabAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.mode = 0;
        this.fragments = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Both modes return the same count; mode only records which constructor ran.
        switch (this.mode) {
            case 0 -> {
                return this.fragments.size();
            }
            default -> {
                return this.fragments.size();
            }
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (this.mode) {
            case 0 -> {
                // Returns the stored instance rather than a new one; a position outside the list
                // throws IndexOutOfBoundsException.
                return (Fragment) this.fragments.get(position);
            }
            default -> {
                return (Fragment) this.fragments.get(position);
            }
        }
    }

    public FragmentTabAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(fragmentActivity);
        this.mode = 1;
        this.fragments = arrayList;
    }
}
