/*
 * Hosts a collapsing header above a tab bar and a ViewPager2 that holds one ranking page per
 * platform. initView clears the header background, then requests the platform list through the
 * lazily created view model. When the list arrives, PlatformsCallback builds the tabs, the pages
 * and their listeners. HotRankTabSelectedSync and HotRankPageListener keep the tab index and the
 * page index equal in both directions. HeaderOffsetListener feeds collapse progress back into
 * setHeaderAlpha. Views are reached through getBinding, and callers null-check its result.
 */
package app.hotsale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingFragment;
import app.base.HotRankPagerAdapter;
import app.binding.FragmentAppBarBinding;
import androidx.viewbinding.ViewBindings;
import app.click2.ChangeObserver;
import app.home.category.LiveDataObserver;
import app.net.api.ApiHostBase;
import app.net.api.IgnoreErrorHandler;
import app.net.api.PlatformTabsLoader;
import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drareto.valsania.R;
import com.drareto.valsania.hotsale.entity.HotPlatForm;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.view.cjtab.top.JTabTopInfo;
import com.cj.common.view.cjtab.top.JTabTopLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public final class HotRankFragment extends BaseBindingFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Holds the last non-null platform list, and stays null until PlatformsCallback runs. Entry i
     * becomes both tab i and page i.
     */
    public List<HotPlatForm> platforms;
    /**
     * ApiInitializer creates this on the first getValue, which happens in initView.
     */
    public final Lazy viewModel = LazyKt.lazy(new ApiInitializer());

    /**
     * Lazy initializer that asks the base fragment for the ApiHostBase view model.
     */
    public final class ApiInitializer extends Lambda implements Function0 {
        public ApiInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (ApiHostBase) HotRankFragment.this.getViewModel(ApiHostBase.class);
        }
    }

    /** Builds the platform tabs and their pages once the platform list has loaded. */
    public final class PlatformsCallback extends Lambda implements Function1 {
        public PlatformsCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // A null emission is ignored, so tabs and pages from an earlier list stay as they
            // were.
            List<HotPlatForm> list = (List) obj;
            if (list != null) {
                HotRankFragment hotRankFragment = HotRankFragment.this;
                hotRankFragment.platforms = list;
                // Builds one tab info per platform in list order, so tab i always names
                // platforms.get(i).
                ArrayList tabs = new ArrayList(list.size());
                for (HotPlatForm platform : list) {
                    tabs.add(new JTabTopInfo(platform.getName(), "#ffffff", "#ffffff", 16.0f, 18.0f, true,
                            IntExtentionKt.getDp(4)));
                }
                FragmentAppBarBinding fragmentAppBarBinding = (FragmentAppBarBinding) hotRankFragment.getBinding();
                if (fragmentAppBarBinding != null) {
                    JTabTopLayout jTabTopLayout = fragmentAppBarBinding.tabLayout;
                    if (jTabTopLayout != null) {
                        // The tabs share the width equally. The default tab is chosen before the
                        // selection listener is attached and while the pager still has no adapter.
                        jTabTopLayout.setDivideEquallyMode(true);
                        jTabTopLayout.inflateInfo(tabs);
                        // An empty platform list has no tab to select by default.
                        if (!tabs.isEmpty()) {
                            jTabTopLayout.defaultSelected((JTabTopInfo) tabs.get(0));
                        }
                        jTabTopLayout.setIndicatorStyle(IntExtentionKt.getDp(10), IntExtentionKt.getDp(6), R.drawable.shape_topbar_text_selected);
                        // Tab changes push their index into the pager; HotRankPageListener,
                        // registered below, pushes pager changes back into the tab bar.
                        jTabTopLayout.addTabSelectedChangeListener(new HotRankTabSelectedSync(hotRankFragment));
                    }
                }
                FragmentAppBarBinding fragmentAppBarBinding2 = (FragmentAppBarBinding) hotRankFragment.getBinding();
                if (fragmentAppBarBinding2 != null) {
                    AppBarLayout appBarLayout = fragmentAppBarBinding2.appBarLayout;
                    if (appBarLayout != null) {
                        // App bar collapse progress drives the header background opacity through
                        // HeaderOffsetListener and setHeaderAlpha.
                        appBarLayout.addOnOffsetChangedListener(new HeaderOffsetListener(hotRankFragment));
                    }
                }
                List<HotPlatForm> list2 = hotRankFragment.platforms;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabTitlesInfo");
                    throw null;
                }
                int size = list2.size();
                ArrayList fragmentList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    List<HotPlatForm> list3 = hotRankFragment.platforms;
                    if (list3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabTitlesInfo");
                        throw null;
                    }
                    HotPlatForm hotPlatForm = list3.get(i);
                    // Each page receives its own platform as a Serializable argument under the key
                    // "param1". Page i therefore matches tab i.
                    Intrinsics.checkNotNullParameter(hotPlatForm, "param1");
                    RankTabFragment rankTabFragment = new RankTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("param1", hotPlatForm);
                    rankTabFragment.setArguments(bundle);
                    fragmentList.add(rankTabFragment);
                }
                HotRankPagerAdapter adapter = new HotRankPagerAdapter(hotRankFragment, fragmentList);
                FragmentAppBarBinding fragmentAppBarBinding3 = (FragmentAppBarBinding) hotRankFragment.getBinding();
                if (fragmentAppBarBinding3 != null) {
                    ViewPager2 viewPager2 = fragmentAppBarBinding3.viewPager;
                    if (viewPager2 != null) {
                        viewPager2.setAdapter(adapter);
                        // Swiping is disabled, so pages change only through tab selection or
                        // setCurrentItem.
                        viewPager2.setUserInputEnabled(false);
                        // The page callback is registered after the adapter is set, so it only
                        // ever reports indices of the pages built above.
                        viewPager2.registerOnPageChangeCallback(new HotRankPageListener(hotRankFragment));
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Values above 1.5 are ignored and the previous alpha stays. Anything else is clamped to 0..1,
     * so 1.2 becomes 1.0 and -0.3 becomes 0.0.
     */
    public final void setHeaderAlpha(final float f) {
        View view;
        if (f > 1.5f) {
            return;
        }
        FragmentAppBarBinding fragmentAppBarBinding = (FragmentAppBarBinding) getBinding();
        if (fragmentAppBarBinding != null) {
            view = fragmentAppBarBinding.background;
        } else {
            view = null;
        }
        if (view != null) {
            view.setAlpha(Math.min(1.0f, Math.max(0.0f, f)));
        }
    }

    /** Opens the header again once a ranked list has gone back to its top ("postBehavior"). */
    public final void triggerAutoRefresh() {
        FragmentAppBarBinding fragmentAppBarBinding = (FragmentAppBarBinding) getBinding();
        if (fragmentAppBarBinding != null) {
            // Expanding scrolls the app bar back to offset 0. HeaderOffsetListener then reports 0
            // / range = 0, so the header background ends transparent.
            fragmentAppBarBinding.appBarLayout.setExpanded(true);
        }
    }

    /**
     * Inflates the layout without attaching it to a parent, then checks the required views in a
     * fixed order. i always holds the ID being checked, so the exception names the first missing
     * view. Only the root, app bar, loading layout, tab layout and pager go into the binding; the
     * other views are only checked for presence.
     */
    @Override // app.base.BaseBindingFragment
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_app_bar, (ViewGroup) null, false);
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout);
        if (appBarLayout != null) {
            i = com.cj.common.R.id.coordinator;
            if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, com.cj.common.R.id.coordinator)) != null) {
                i = R.id.headerContainer;
                if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.headerContainer)) != null) {
                    i = R.id.imgCart;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCart)) != null) {
                        i = R.id.imgSearch;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgSearch)) != null) {
                            i = R.id.loadingLayout;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
                            if (findChildViewById != null) {
                                i = R.id.tabLayout;
                                JTabTopLayout jTabTopLayout = (JTabTopLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                                if (jTabTopLayout != null) {
                                    i = R.id.toolbar;
                                    if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                        i = R.id.viewPager;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                        if (viewPager2 != null) {
                                            return new FragmentAppBarBinding((ConstraintLayout) inflate, appBarLayout, findChildViewById, jTabTopLayout, viewPager2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.base.BaseBindingFragment
    public final void initView(Bundle bundle) {
        // Starts with a fully transparent header background, which matches an expanded app bar.
        setHeaderAlpha(0.0f);
        // The first getValue runs ApiInitializer.
        ApiHostBase apiHost = (ApiHostBase) this.viewModel.getValue();
        IgnoreErrorHandler onFailed = IgnoreErrorHandler.INSTANCE;
        apiHost.getClass();
        Intrinsics.checkNotNullParameter(onFailed, "onFailed");
        // Request errors go to IgnoreErrorHandler. The returned LiveData delivers the platform
        // list that PlatformsCallback turns into tabs and pages.
        LiveData data = apiHost.apiRequest(new PlatformTabsLoader(apiHost, "hotRank"), onFailed);
        // Passing the fragment as lifecycle owner means the callback runs only while the fragment
        // is active, and it is removed when the fragment is destroyed.
        data.observe(this, new LiveDataObserver(new PlatformsCallback(), 5));
        // Listens for "postBehavior" bus events, bound to this fragment's lifecycle.
        LiveEventBus.get("postBehavior").observe(this, new ChangeObserver(this, 4));
    }
}
