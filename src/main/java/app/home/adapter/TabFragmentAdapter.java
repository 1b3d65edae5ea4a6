/*
 * Supplies ViewPager2 pages from a list of prebuilt fragments, with the page count and each page
 * taken straight from that list. The type field is stored but does not change either result.
 */
package app.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.home.category.HomePlatformFragment;

public final class TabFragmentAdapter extends FragmentStateAdapter {
    public final int type;
    /**
     * The third constructor leaves this as an empty list, so the pager shows no pages until the
     * public field is replaced.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public TabFragmentAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int type) {
        super(fragmentActivity);
        this.fragments = fragments;
        this.type = type;
    }

    public TabFragmentAdapter(HomePlatformFragment homePlatformFragment, ArrayList<Fragment> fragments) {
        super(homePlatformFragment);
        this.fragments = fragments;
        // The fragment-hosted constructor always sets type 1.
        type = 1;
    }

    public TabFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        type = 2;
    }


    @Override
    public int getItemCount() {
        // Every case breaks without acting, so the count is the list size for every type.
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
        }
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
        }
        // Returns the fragment instance held in the list. position must be below the list size, or
        // get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
