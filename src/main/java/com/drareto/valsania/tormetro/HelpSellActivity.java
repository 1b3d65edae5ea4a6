/*
 * Screen routed at /app/shellHelp that shows a single tab hosting GoodsHelpFragment through a
 * bottom tab layout and a fragment tab view. getViewBinding inflates the layout and checks its
 * required children. initData casts getBinding() to that binding type, so the binding must already
 * be in place when it runs. initData reads the enterId and from extras, builds the tab list, wires
 * the click listeners, gives the same list to the tab layout and the adapter, and selects the tab
 * at the view's current position. It also observes the to_use_integral bus channel, and
 * onSaveInstanceState stores the current tab position under currentKey.
 */
package com.drareto.valsania.tormetro;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.HelpSellActivityBinding;
import app.tormetro.ui.GoodsHelpFragment;
import app.tormetro.ui.HelpSellTabListener;
import app.listener.ActivityClickListener;
import app.listener.ChangeObserver;
import app.listener.NavigationClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.base.TQBaseActivity;
import com.cj.common.view.cjtab.bottom.JTabBottomInfo;
import com.cj.common.view.cjtab.bottom.JTabBottomLayout;
import com.cj.common.view.cjtab.tabview.JFragmentTabView;
import com.cj.common.view.cjtab.tabview.JTabViewAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import androidx.viewbinding.ViewBinding;

@Route(path="/app/shellHelp")
public final class HelpSellActivity
  extends TQBaseActivity
{
  public static final int DEFAULT_POSITION = 0;
  /**
   * Bundle key under which onSaveInstanceState writes the fragment tab view's current position.
   */
  public final String currentKey = "current_key";
  /**
   * enterId and fromSource are never null after initData, because a missing extra is replaced with
   * an empty string before assignment.
   */
  public String enterId = "";
  public String fromSource = "";
  /**
   * The one list instance is shared by the tab layout and the JTabViewAdapter, so a tab index is
   * also a fragment index. After initData it holds exactly one entry.
   */
  public final ArrayList<JTabBottomInfo<Integer>> tabInfoList = new ArrayList();
  
  @Override
  public final void initData(Bundle bundle)
  {
    String enterIdExtra = getIntent().getStringExtra("enterId");
    if (enterIdExtra == null) {
      enterIdExtra = "";
    }
    enterId = enterIdExtra;
    String fromExtra = getIntent().getStringExtra("from");
    if (fromExtra == null) {
      fromExtra = "";
    }
    fromSource = fromExtra;
    // 128 and null are the default-argument mask and marker of the Kotlin constructor
    JTabBottomInfo<Integer> tabInfo = new JTabBottomInfo<>("帮我卖", Integer.valueOf(2131034261), Integer.valueOf(2131034262), JTabBottomInfo.TabType.RESOURCEID, Integer.valueOf(2131165472), Integer.valueOf(2131165473), false);
    // The fragment class is attached to the tab before the list reaches the layout and the
    // adapter, which both read it from this list.
    tabInfo.setFragment(GoodsHelpFragment.class);
    tabInfoList.add(tabInfo);
    HelpSellActivityBinding binding = (HelpSellActivityBinding)getBinding();
    binding.imageView.setOnClickListener(new ActivityClickListener(this, 10));
    View.OnClickListener textClickListener = new NavigationClickListener(1);
    binding.textView.setOnClickListener(textClickListener);
    JTabBottomLayout tabLayout = binding.tabBottomLayout;
    ArrayList<JTabBottomInfo<Integer>> tabs = tabInfoList;
    // The layout is filled from tabs here, and the adapter below gets the same list, so the two
    // stay aligned by index.
    tabLayout.inflateInfo(tabs);
    tabLayout.setTabBottomHeight(0.0F);
    tabLayout.setBottomLineStyle(1.0F, "#ECECEC");
    tabLayout.addTabSelectedChangeListener(new HelpSellTabListener(this));
    JTabViewAdapter adapter = new JTabViewAdapter(tabs, getSupportFragmentManager());
    binding.fragmentTabView.setMAdapter(adapter);
    JTabBottomLayout selectedLayout = ((HelpSellActivityBinding)getBinding()).tabBottomLayout;
    // With only one tab, the only usable position is 0. If getCurrentPosition returned 1 or more,
    // get would throw IndexOutOfBoundsException.
    JTabBottomInfo<Integer> currentTab = tabs.get(((HelpSellActivityBinding)getBinding()).fragmentTabView.getCurrentPosition());
    selectedLayout.defaultSelected(currentTab);
    // The activity is passed as lifecycle owner, so the observer is tied to this screen's
    // lifecycle instead of outliving it.
    LiveEventBus.get("to_use_integral").observe(this, new ChangeObserver(this, 1));
  }
  
  @Override
  public final ViewBinding getViewBinding()
  {
    // The layout is inflated with no parent and not attached. Children are then looked up in
    // order, and id is reassigned before each lookup so that the first missing view is the one
    // named in the exception. Two of the checked ids only need to exist and are not passed to the
    // binding.
    View rootView = getLayoutInflater().inflate(2131427377, null, false);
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
            id = 2131231903;
            TextView textView = (TextView)ViewBindings.findChildViewById(rootView, 2131231903);
            if (textView != null)
            {
              id = 2131232164;
              if (ViewBindings.findChildViewById(rootView, 2131232164) != null) {
                // The root is cast to ConstraintLayout. A layout with any other root type would
                // throw ClassCastException here.
                return new HelpSellActivityBinding((ConstraintLayout)rootView, imageView, tabBottomLayout, fragmentTabView, textView);
              }
            }
          }
        }
      }
    }
    // Reached on the first failed lookup. Because id still holds that lookup's value,
    // getResourceName reports exactly which child is absent.
    String resourceName = rootView.getResources().getResourceName(id);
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
    // super runs first so the framework's own state is saved before the tab position is added.
    super.onSaveInstanceState(outState);
    // The position is read live from the fragment tab view. With a single tab this is normally 0.
    int currentPosition = ((HelpSellActivityBinding)getBinding()).fragmentTabView.getCurrentPosition();
    outState.putInt(currentKey, currentPosition);
  }
}
