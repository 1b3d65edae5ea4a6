/*
 * Shows a screen with two tabs over a ViewPager2, with one GoodsListFragment per tab, using a
 * layout whose required child views are checked when it is inflated. initData builds the tab infos
 * and the fragment list in the same order, so a tab index and a page index name the same entry. A
 * PageChangeCallback moves the tab bar when the pager is swiped, and a GaoYongTabSelectListener is
 * attached to handle tab selection. getViewBinding throws if any required view is missing from the
 * layout.
 */
package com.drareto.valsania.home;

import app.home.adapter.TabFragmentAdapter;
import app.listener.ActivityClickListener;

import app.binding.GaoyongBinding;
import app.home.category.GaoYongTabSelectListener;
import androidx.viewbinding.ViewBindings;
import views.ViewLookup;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.cjtab.top.JTabTopInfo;
import com.cj.common.view.cjtab.top.JTabTopLayout;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.viewbinding.ViewBinding;

/**
 * ARouter resolves this path string to the activity, so other code can open the screen by path
 * alone.
 */
@Route(path = "/app/gaoyongbangdan")
public final class GaoYongActivity extends TQBaseActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initData(Bundle bundle) {
        ((GaoyongBinding) getBinding()).backButton.setOnClickListener(new ActivityClickListener(this, 13));
        // Tab order must match the order of the fragments built below, because the pager and the
        // tab bar are kept in step by index.
        Iterable<String> tabTitles = CollectionsKt.listOf("淘宝", "拼多多");
        // collectionSizeOrDefault returns the real size (2) when given a Collection and falls back
        // to 10 only for other iterables, so the list starts at exactly the capacity it needs.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabTitles, 10));
        for (String title : tabTitles) {
            arrayList.add(new JTabTopInfo(title, "#666666", "#27171B", 14.0f, 16.0f, true, IntExtentionKt.getDp(5)));
        }
        List list = (List) arrayList;
        JTabTopLayout jTabTopLayout = ((GaoyongBinding) getBinding()).tabLayout;
        jTabTopLayout.setDivideEquallyMode(true);
        jTabTopLayout.inflateInfo(list);
        jTabTopLayout.addTabSelectedChangeListener(new GaoYongTabSelectListener(this));
        // Selects the first tab at start, which matches page 0, the page ViewPager2 shows by
        // default.
        jTabTopLayout.defaultSelected((JTabTopInfo) list.get(0));
        jTabTopLayout.setIndicatorStyle(IntExtentionKt.getDp(10), IntExtentionKt.getDp(6), R.drawable.mains_tab_indicator_side_ash);
        // Each fragment gets the intent's enterId and from extras, with an empty string when an
        // extra is absent, so the factory is never passed null for them. The first argument, tb or
        // pdd, follows the tab order above.
        List fragments = CollectionsKt.listOf(GoodsListFragment.Factory.newInstance("tb", getIntent().getStringExtra("enterId") != null ? getIntent().getStringExtra("enterId") : "", getIntent().getStringExtra("from") != null ? getIntent().getStringExtra("from") : ""), GoodsListFragment.Factory.newInstance("pdd", getIntent().getStringExtra("enterId") != null ? getIntent().getStringExtra("enterId") : "", getIntent().getStringExtra("from") != null ? getIntent().getStringExtra("from") : ""));
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this, fragments, 0);
        GaoyongBinding binding = (GaoyongBinding) getBinding();
        ViewPager2 viewPager2 = binding.viewPager;
        viewPager2.setAdapter(tabFragmentAdapter);
        // When the pager settles on a page, the callback selects the tab at that same index.
        viewPager2.registerOnPageChangeCallback(new PageChangeCallback(binding));
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflated with no parent, so the root gets no layout params from a container. It later
        // becomes the binding root, cast to ConstraintLayout.
        View inflate = getLayoutInflater().inflate(R.layout.activity_gaoyongbangdan, null, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception below names that exact view.
        int i = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backButton);
        if (imageView != null) {
            i = R.id.fake_tab_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fake_tab_container);
            if (frameLayout != null) {
                i = R.id.tabLayout;
                JTabTopLayout jTabTopLayout = (JTabTopLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                if (jTabTopLayout != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                    if (textView != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            return new GaoyongBinding((ConstraintLayout) inflate, imageView, jTabTopLayout, viewPager2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five looked-up children is missing. A NullPointerException
        // carrying its resource name then stops the setup.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }
}
