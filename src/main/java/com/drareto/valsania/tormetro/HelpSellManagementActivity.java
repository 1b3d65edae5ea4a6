/*
 * Screen routed at /app/shellManagement that builds the same single-tab layout as the help-sell
 * screen, hosting GoodsHelpFragment. It reads no intent extras and has no text view.
 * getViewBinding inflates and verifies the layout. initData casts getBinding() to that binding
 * type, builds the tab list, wires the image click listener, shares the list between the tab
 * layout and the adapter, and selects the current tab. It observes the to_use_integral bus
 * channel, and onSaveInstanceState stores the tab position under currentKey.
 */
package com.drareto.valsania.tormetro;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.HelpSellManagementActivityBinding;
import app.click.ClickDispatcher;
import app.click2.ChangeObserver;
import app.tormetro.ui.GoodsHelpFragment;
import app.tormetro.ui.HelpSellManagementTabListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.view.cjtab.bottom.JTabBottomInfo;
import com.cj.common.view.cjtab.bottom.JTabBottomLayout;
import com.cj.common.view.cjtab.tabview.JFragmentTabView;
import com.cj.common.view.cjtab.tabview.JTabViewAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

@Route(path="/app/shellManagement")
public final class HelpSellManagementActivity
  extends TQBaseActivity
{
  public static final int DEFAULT_POSITION = 0;
  /**
   * Bundle key for the tab position written in onSaveInstanceState.
   */
  public final String currentKey = "current_key";
  /**
   * Shared by the tab layout and the JTabViewAdapter, so a tab index and a fragment index refer to
   * the same entry. It holds one entry after initData.
   */
  public final ArrayList<JTabBottomInfo<Integer>> tabInfoList = new ArrayList();
  
  @Override
  public final void initData(Bundle bundle)
  {
    // 128 and null are the default-argument mask and marker of the Kotlin constructor
    JTabBottomInfo<Integer> tabInfo = new JTabBottomInfo<>("帮我卖", Integer.valueOf(2131034261), Integer.valueOf(2131034262), JTabBottomInfo.TabType.RESOURCEID, Integer.valueOf(2131165472), Integer.valueOf(2131165473), false);
    tabInfo.setFragment(GoodsHelpFragment.class);
    tabInfoList.add(tabInfo);
    HelpSellManagementActivityBinding binding = (HelpSellManagementActivityBinding)getBinding();
    // ClickDispatcher receives this activity and the int 12. Only the image view gets a listener
    // on this screen.
    binding.imageView.setOnClickListener(new ClickDispatcher(this, 12));
    JTabBottomLayout tabLayout = binding.tabBottomLayout;
    ArrayList<JTabBottomInfo<Integer>> tabs = tabInfoList;
    // The layout is filled from the same list the adapter receives below, which keeps the tabs and
    // fragments aligned.
    tabLayout.inflateInfo(tabs);
    tabLayout.setTabBottomHeight(0.0F);
    tabLayout.setBottomLineStyle(1.0F, "#ECECEC");
    tabLayout.addTabSelectedChangeListener(new HelpSellManagementTabListener(this));
    JTabViewAdapter adapter = new JTabViewAdapter(tabs, getSupportFragmentManager());
    binding.fragmentTabView.setMAdapter(adapter);
    JTabBottomLayout selectedLayout = ((HelpSellManagementActivityBinding)getBinding()).tabBottomLayout;
    // Only position 0 exists in the list. Any other current position from the tab view would make
    // get throw IndexOutOfBoundsException.
    JTabBottomInfo<Integer> currentTab = tabs.get(((HelpSellManagementActivityBinding)getBinding()).fragmentTabView.getCurrentPosition());
    selectedLayout.defaultSelected(currentTab);
    // This uses the ChangeObserver from app.click2 with selector 2. The activity is the lifecycle
    // owner, so observation follows this screen's lifecycle.
    LiveEventBus.get("to_use_integral").observe(this, new ChangeObserver(this, 2));
  }
  
  @Override
  public final ViewBinding getViewBinding()
  {
    // Same checking pattern as the help-sell screen, but there are five required ids and four
    // views go into the binding. id is reassigned before each lookup so the exception names the
    // first missing child.
    View rootView = getLayoutInflater().inflate(2131427378, null, false);
    int id = 2131230926;
    if (ViewBindings.findChildViewById(rootView, 2131230926) != null)
    {
      id = 2131231140;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131231140);
      if (imageView != null)
      {
        id = 2131231706;
        JTabBottomLayout tabBottomLayout = (JTabBottomLayout)ViewBindings.findChildViewById(rootView, 2131231706);
        if (tabBottomLayout != null)
        {
          id = 2131231711;
          JFragmentTabView fragmentTabView = (JFragmentTabView)ViewBindings.findChildViewById(rootView, 2131231711);
          if (fragmentTabView != null)
          {
            id = 2131232164;
            if (ViewBindings.findChildViewById(rootView, 2131232164) != null) {
              // The root must be a ConstraintLayout, or the cast throws ClassCastException.
              return new HelpSellManagementActivityBinding((ConstraintLayout)rootView, imageView, tabBottomLayout, fragmentTabView);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first child that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final int getStatusBarColor()
  {
    return 2131034405;
  }
  
  @Override
  public final boolean isImmersive()
  {
    return true;
  }
  
  @Override
  public final boolean isLightStatusBar()
  {
    return false;
  }
  
  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    // The superclass state is saved first, and then the live tab position from the fragment tab
    // view is added.
    super.onSaveInstanceState(outState);
    int currentPosition = ((HelpSellManagementActivityBinding)getBinding()).fragmentTabView.getCurrentPosition();
    outState.putInt(currentKey, currentPosition);
  }
}
