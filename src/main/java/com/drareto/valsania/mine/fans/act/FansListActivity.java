/*
 * Shows a two-tab fan list. getViewBinding inflates the layout and checks each required child
 * view. initData wires the header buttons, builds one FansListFragment per category, and pairs a
 * ViewPager2 with a JTabTopLayout. Tabs and pages are built from the same categories list in the
 * same order, so a tab index and a page index point at the same category, and currentTab picks the
 * one selected first. Page swipes and tab taps are passed to FansPageChangeListener and
 * FansTabSelectListener, which both receive this activity, and an intent extra "tab" equal to 1
 * selects the second tab once setup is done.
 */
package com.drareto.valsania.mine.fans.act;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityFansListBinding;
import app.click.ClickDispatcher;
import app.click2.ChangeObserver;
import app.fans.item.FansPageChangeListener;
import app.fans.item.FansTabSelectListener;
import app.listener.NavigationClickListener;
import app.listener.ThirdPartyJumper;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.mine.withdrawal.entity.CategoryInfo;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.AppScreenMgr;
import com.cj.common.view.cjtab.top.JTabTopInfo;
import com.cj.common.view.cjtab.top.JTabTopLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import valsania.detail.adapter.FragmentTabAdapter;
import androidx.viewbinding.ViewBinding;

/**
 * description:粉丝列表页面
 */
public final class FansListActivity extends TQBaseActivity {

    /**
     * Fallback for the "tab" intent extra and the starting value of currentTab; index 0 is the
     * first category.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Index into both the tab list and the pager, so it must stay below the number of categories
     * (two here), because initData reads tabInfo.get(currentTab).
     */
    public int currentTab = DEFAULT_TAB_INDEX;
    /**
     * Filled in initData and cleared first there, so a second call does not duplicate tabs and
     * pages.
     */
    public final ArrayList<CategoryInfo> categories = new ArrayList<>();

    /**
     * Lookups run in a fixed order and missingId is set before each one, so when a lookup returns
     * null the exception names the first absent view. Two of the checked views are only tested for
     * presence and are not passed to the binding.
     */
    @Override
    public ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427364, null, false);
        int missingId = 2131230926;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230926) != null) {
            missingId = 2131231140;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231140);
            if (backIcon != null) {
                missingId = 2131231168;
                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231168);
                if (searchIcon != null) {
                    missingId = 2131231170;
                    ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231170);
                    if (infoIcon != null) {
                        missingId = 2131231708;
                        JTabTopLayout tabLayout = (JTabTopLayout) ViewBindings.findChildViewById(view, 2131231708);
                        if (tabLayout != null) {
                            missingId = 2131232164;
                            if (ViewBindings.findChildViewById(view, 2131232164) != null) {
                                missingId = 2131232194;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131232194);
                                if (viewPager != null) {
                                    return new ActivityFansListBinding((ConstraintLayout) view, backIcon, searchIcon, infoIcon, tabLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName turns the numeric ID into
        // a readable resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void initData(Bundle savedInstanceState) {
        ActivityFansListBinding binding = (ActivityFansListBinding) getBinding();

        // A missing extra gives DEFAULT_TAB_INDEX; only the value 1 changes anything, at the end
        // of this method.
        int tab = getIntent().getIntExtra("tab", DEFAULT_TAB_INDEX);

        binding.backIcon.setOnClickListener(new ClickDispatcher(this, 21));
        binding.searchIcon.setOnClickListener(new ThirdPartyJumper(7));
        binding.infoIcon.setOnClickListener(new NavigationClickListener(8));

        RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppScreenMgr.Companion.getScreenWidth(this) * 40 / 375);
        newLayoutParams.topMargin = IntExtentionKt.getDp(18);


        // The activity is passed as lifecycle owner, so the "USER_CLICK_LOGOUT" observer is
        // removed automatically when the activity is destroyed.
        LiveEventBus.get("USER_CLICK_LOGOUT").observe(this, new ChangeObserver(this, 6));

        ArrayList<CategoryInfo> categoryInfos = categories;
        categoryInfos.clear();
        categoryInfos.add(new CategoryInfo(1, "直邀粉丝"));
        categoryInfos.add(new CategoryInfo(2, "间邀粉丝"));
        // Pre-sized to the category count; collectionSizeOrDefault returns the real size for a
        // Collection and uses 10 only for other iterables.
        ArrayList<JTabTopInfo<?>> tabInfo = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categoryInfos, 10));
        for (CategoryInfo info : categoryInfos) {
            // Each tab shows the category name and uses the same colour string for both colour
            // arguments; the numeric arguments are passed to JTabTopInfo as given.
            tabInfo.add(new JTabTopInfo(info.getCategoryName(), "#27171B", "#27171B", 16, 18, true, IntExtentionKt.getDp(1)));
        }
        final ArrayList<Fragment> fragments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categoryInfos, 10));
        for (CategoryInfo mCategory : categoryInfos) {
            Fragment fragment;
            // Each fragment gets its category id (1 or 2) in its arguments under "category_id".
            if (mCategory.getId() == 1) {
                fragment = new FansListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", mCategory.getId());
                fragment.setArguments(bundle);
            } else {
                fragment = new FansListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("category_id", mCategory.getId());
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);
        }

        ViewPager2 vp = ((ActivityFansListBinding) getBinding()).viewPager;
        vp.setAdapter(new FragmentTabAdapter(this, fragments));
        // Called after setAdapter so the index refers to a page that exists.
        vp.setCurrentItem(currentTab);
        if (!fragments.isEmpty()) {
            // With two fragments the limit becomes 2, keeping both pages alive; the empty check
            // avoids passing 0, which ViewPager2 rejects with an exception.
            vp.setOffscreenPageLimit(fragments.size());
        }
        vp.registerOnPageChangeCallback(new FansPageChangeListener(this));
        JTabTopLayout jTabTopLayout = ((ActivityFansListBinding) getBinding()).tabLayout;
        jTabTopLayout.setDivideEquallyMode(false);
        // Tabs must be inflated before defaultSelected, which is given an entry from this same
        // tabInfo list.
        jTabTopLayout.inflateInfo(tabInfo);
        JTabTopInfo jTabTopInfo = tabInfo.get(currentTab);
        jTabTopLayout.defaultSelected(jTabTopInfo);
        jTabTopLayout.setIndicatorStyle(IntExtentionKt.getDp(10), IntExtentionKt.getDp(6), R.drawable.tab_indicator);
        jTabTopLayout.addTabSelectedChangeListener(new FansTabSelectListener(this));
        // Only the value 1 is handled. It is applied after the default selection of currentTab and
        // after the listener is registered, so it replaces that default.
        if (tab == 1) {
            ((ActivityFansListBinding) getBinding()).tabLayout.select(1);
        }

    }

    /**
     * These three overrides set the status bar for the base activity: a translucent colour,
     * immersive layout and a non-light status bar style.
     */
    @Override
    public int getStatusBarColor() {
        return R.color.translucent;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
