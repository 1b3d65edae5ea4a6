/*
 * Builds a screen with a top tab strip over a ViewPager2, both driven by one list of categories.
 * initData fills categoryList, turns each entry into a tab description and a page fragment in the
 * same order, and hooks the pager and the tab strip to listener objects that receive this
 * activity. Views come from getBinding() cast to ActivityBinding, the type getViewBinding builds
 * after confirming that each required child view exists.
 */
package com.drareto.valsania.mine.withdrawal.act;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.mine.withdrawal.entity.CategoryInfo;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.AppScreenMgr;
import com.cj.common.view.cjtab.top.JTabTopInfo;
import com.cj.common.view.cjtab.top.JTabTopLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import valsania.detail.adapter.FragmentTabAdapter;
import app.click.ClickDispatcher;
import app.binding.ActivityBinding;
import kotlin.collections.CollectionsKt;
import app.withdrawal.ui.IncomeListFragment;
import app.withdrawal.ui.IncomeTabFragment;
import app.click2.ChangeObserver;
import androidx.viewbinding.ViewBindings;
import app.valsania.withdrawal.ReturnsPageChangeListener;
import app.valsania.withdrawal.ReturnsTabSelectedListener;

import java.util.ArrayList;
import java.util.Iterator;

@Route(path = "/app/wallet/list")
public final class ReturnsDetailedListActivity extends TQBaseActivity {

    public static final int INITIAL_TAB = 0;
    public final ArrayList<CategoryInfo> categoryList = new ArrayList<>();
    /**
     * Index of the first tab and page shown; it starts at 0 and must be below the category count,
     * or tabInfos.get in initData throws.
     */
    public int currentTab;

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initData(Bundle bundle) {
        ((ActivityBinding) getBinding()).ivClose.setOnClickListener(new ClickDispatcher(this, 25));

        int screenWidth = AppScreenMgr.Companion.getScreenWidth(this);
        int height = screenWidth * 40 / 375;
        new RelativeLayout.LayoutParams(-1, height).topMargin = IntExtentionKt.getDp(18);
        // Observed with this activity as lifecycle owner, so the observer is removed when the
        // activity is destroyed.
        LiveEventBus.get("USER_CLICK_LOGOUT").observe(this, new ChangeObserver(this, 8));
        ArrayList<CategoryInfo> categories = this.categoryList;
        // Cleared first so a repeated initData call does not append a second pair and double the
        // tabs and pages.
        categories.clear();
        categories.add(new CategoryInfo(1, "收入记录"));
        categories.add(new CategoryInfo(0, "提现记录"));
        ArrayList<JTabTopInfo<?>> tabInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator<CategoryInfo> tabIterator = categories.iterator();
        while (tabIterator.hasNext()) {
            CategoryInfo category = tabIterator.next();
            // Tab i describes category i; only the name differs between tabs.
            tabInfos.add(new JTabTopInfo(category.getCategoryName(), "#999999", "#27171B", 14.0f, 16.0f, true, IntExtentionKt.getDp(0)));
        }
        ArrayList<Fragment> fragments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator<CategoryInfo> fragmentIterator = categories.iterator();
        while (fragmentIterator.hasNext()) {
            CategoryInfo category = fragmentIterator.next();
            Fragment fragment;
            // Id 1 gets an IncomeTabFragment without arguments, and any other id an
            // IncomeListFragment given its id as "category_id"; here page 0 is the former and page
            // 1 the latter with category_id 0.
            if (category.getId() == 1) {
                fragment = new IncomeTabFragment();
            } else {
                fragment = new IncomeListFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("category_id", category.getId());
                fragment.setArguments(arguments);
            }
            fragments.add(fragment);
        }
        ViewPager2 viewPager = ((ActivityBinding) getBinding()).viewPager;
        viewPager.setAdapter(new FragmentTabAdapter(this, fragments));
        // Dragging cannot change pages; only code can.
        viewPager.setUserInputEnabled(false);
        viewPager.setCurrentItem(this.currentTab);
        // ViewPager2 rejects a limit of 0, hence the guard; with two pages the limit of 2 keeps
        // both pages alive across switches.
        if (!fragments.isEmpty()) {
            viewPager.setOffscreenPageLimit(fragments.size());
        }
        viewPager.registerOnPageChangeCallback(new ReturnsPageChangeListener(this));
        JTabTopLayout tabLayout = ((ActivityBinding) getBinding()).tabLayout;
        tabLayout.setDivideEquallyMode(true);
        tabLayout.inflateInfo(tabInfos);
        tabLayout.defaultSelected(tabInfos.get(this.currentTab));
        tabLayout.addTabSelectedChangeListener(new ReturnsTabSelectedListener(this));
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    @Override
    public final int getStatusBarColor() {
        return 2131034404;
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final androidx.viewbinding.ViewBinding getViewBinding() {
        // Inflated without a parent and without attaching, so the root is the layout's own top
        // view, which is cast below to ConstraintLayout.
        View inflate = getLayoutInflater().inflate(2131427393, (ViewGroup) null, false);
        // id is set to each view just before its lookup, so on a failed lookup it names the
        // missing view; without tab_layout, id ends as R.id.tab_layout.
        int id = R.id.cl_inc;
        // cl_inc and view are only checked for presence and are not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_inc) != null) {
            id = R.id.iv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (imageView != null) {
                id = R.id.tab_layout;
                JTabTopLayout jTabTopLayout = (JTabTopLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                if (jTabTopLayout != null) {
                    id = R.id.view;
                    if (ViewBindings.findChildViewById(inflate, R.id.view) != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            return new ActivityBinding((ConstraintLayout) inflate, imageView, jTabTopLayout, viewPager2);
                        }
                    }
                }
            }
        }
        // The message names the first required view that was not found.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
