/*
 * Fan list page opened through the "/app/fansList" route. Instead of a pager it uses two
 * hand-built tab headers and a navigation host. getViewBinding checks every required child view
 * and builds FansListV2Binding. initData reads the "tab" extra, styles the tab headers to match,
 * and starts the navigation graph with the chosen category id in its start arguments. Unlike
 * FansListActivity, currentTab here holds a category id (1 or 2), not a page position, and click
 * listeners for the header icons and both tab layouts are attached last.
 */
package com.drareto.valsania.mine.fans.act;

import androidx.viewbinding.ViewBindings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FansListV2Binding;
import app.fans.item.FansTabClickListener;
import app.listener.ActivityClickListener;
import app.listener.NavigationClickListener;
import app.listener.ThirdPartyJumper;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;

import androidx.viewbinding.ViewBinding;

/**
 * description:粉丝列表页面
 */

@Route(path = "/app/fansList")
public final class FansListActivityV2 extends TQBaseActivity {

    /**
     * Fallback for the "tab" extra; the same value is also handed to the back icon's listener.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Category id sent as "category_id" to the navigation graph: 1 by default, set to 2 when the
     * "tab" extra is 1.
     */
    public int currentTab = 1;

    /**
     * Same pattern as FansListActivity: missingId is updated before each lookup so the thrown
     * message names the first absent view. The navigation host container, one LinearLayout and the
     * last view are only checked for presence.
     */
    @Override
    public ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131427365, null, false);
        int missingId = 2131230926;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230926) != null) {
            missingId = 2131230954;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131230954) != null) {
                missingId = 2131231140;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231140);
                if (backIcon != null) {
                    missingId = 2131231168;
                    ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231168);
                    if (searchIcon != null) {
                        missingId = 2131231169;
                        ImageView secondIndicator = (ImageView) ViewBindings.findChildViewById(view, 2131231169);
                        if (secondIndicator != null) {
                            missingId = 2131231170;
                            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, 2131231170);
                            if (infoIcon != null) {
                                missingId = 2131231171;
                                ImageView firstIndicator = (ImageView) ViewBindings.findChildViewById(view, 2131231171);
                                if (firstIndicator != null) {
                                    missingId = 2131231377;
                                    LinearLayout secondTabLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231377);
                                    if (secondTabLayout != null) {
                                        missingId = 2131231378;
                                        LinearLayout firstTabLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231378);
                                        if (firstTabLayout != null) {
                                            missingId = 2131231397;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231397) != null) {
                                                missingId = 2131231910;
                                                TextView secondTabText = (TextView) ViewBindings.findChildViewById(view, 2131231910);
                                                if (secondTabText != null) {
                                                    missingId = 2131231911;
                                                    TextView firstTabText = (TextView) ViewBindings.findChildViewById(view, 2131231911);
                                                    if (firstTabText != null) {
                                                        missingId = 2131232164;
                                                        if (ViewBindings.findChildViewById(view, 2131232164) != null) {
                                                            return new FansListV2Binding((ConstraintLayout) view, backIcon, searchIcon, secondIndicator,
                                                                    infoIcon, firstIndicator, secondTabLayout, firstTabLayout, secondTabText, firstTabText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only tab=1 changes the setup; any other value, including a missing extra, leaves the tab
        // headers as they were inflated and keeps category 1.
        int tab = getIntent().getIntExtra("tab", DEFAULT_TAB_INDEX);
        // Swaps emphasis between the tabs: the first tab text becomes normal weight at 16sp with
        // its indicator hidden, and the second becomes bold at 18sp with its indicator shown.
        if (tab == 1) {
            ((FansListV2Binding) getBinding()).firstTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((FansListV2Binding) getBinding()).firstTabText.setTextSize(Dimension.SP, 16);

            ((FansListV2Binding) getBinding()).secondTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((FansListV2Binding) getBinding()).secondTabText.setTextSize(Dimension.SP, 18);

            ((FansListV2Binding) getBinding()).firstIndicator.setVisibility(View.INVISIBLE);
            ((FansListV2Binding) getBinding()).secondIndicator.setVisibility(View.VISIBLE);

            // Example: an intent with tab=1 leads to category_id 2 in the graph arguments below.
            currentTab = 2;
        }

        // 查找NavHostFragment
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);


        // Start arguments for the graph's first destination. They are read when setGraph runs, so
        // currentTab must already hold its final value here.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearch", false);
        bundle.putInt("category_id", currentTab);

        // If no fragment is found under that container ID, the graph is not set at all.
        if(navHostFragment!=null){
            NavController navController = NavHostFragment.findNavController(navHostFragment);
            // setGraph with a graph resource ID inflates the graph and navigates to its start
            // destination, passing bundle as that destination's arguments.
            navController.setGraph(2131623936, bundle);
        }




        // The first and second tab layouts get different listener types, and the second one's
        // listener receives index 1.
        FansListV2Binding binding = (FansListV2Binding) getBinding();
        binding.backIcon.setOnClickListener(new FansTabClickListener(this, FansListActivityV2.DEFAULT_TAB_INDEX));
        binding.searchIcon.setOnClickListener(new ThirdPartyJumper(8));
        binding.infoIcon.setOnClickListener(new NavigationClickListener(9));
        binding.firstTabLayout.setOnClickListener(new ActivityClickListener(this, 22));
        binding.secondTabLayout.setOnClickListener(new FansTabClickListener(this, 1));
    }

    /**
     * Translucent status bar colour, combined with the immersive and non-light settings below.
     */
    @Override
    public int getStatusBarColor() {
        return R.color.translucent;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

}
