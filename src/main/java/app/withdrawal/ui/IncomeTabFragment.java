/*
 * Builds the income detail screen: a tab bar, a ViewPager2 with one PlatformIncomeFragment per
 * income tab, and a popup window holding a four-column grid of the same tabs. initView asks
 * WithdrawViewModel for the tab list and ignores failures. A successful result goes to
 * TabsResultHandler, which fills all three views from one list in one order, so tab index, page
 * index and grid position refer to the same entry. The tab bar drives the pager through
 * TabSelectedListener. The popup and its inflated content are created lazily and share one
 * RecyclerListBinding, which PopupDismissListener also animates when the popup closes.
 */
package app.withdrawal.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingFragment;
import app.base.HotRankPagerAdapter;
import app.binding.FansDetailBinding;
import app.binding.RecyclerListBinding;
import androidx.viewbinding.ViewBindings;
import app.click2.ClickHandler;
import app.home.category.ChangeObserver;
import app.listener.SecondaryListener;
import app.ui.click.ViewClickListener;
import app.wallet.ListIncomeTabContinuation;
import app.wallet.WithdrawViewModel;
import app.withdrawal.adapter.TabListAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drareto.valsania.mine.withdrawal.entity.IncomeTab;
import com.drareto.valsania.mine.withdrawal.entity.IncomeTabInfo;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.extention.RecyclerViewExtentionKt;
import com.cj.common.popwindow.CJBasePopWindow;
import com.cj.common.tools.AppScreenMgr;
import com.cj.common.view.cjtab.top.JTabTopInfo;
import com.cj.common.view.cjtab.top.JTabTopLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 收益明细tab
 */
public final class IncomeTabFragment extends BaseBindingFragment {
    public static final int DEFAULT_TAB = 0;
    public static final int DEFAULT = 0;
    public int selectedTab;
    /**
     * Popup content binding, inflated once on first use. Both the popup builder and
     * TabsResultHandler read it, so whichever runs first performs the inflation and the other
     * reuses it.
     */
    public final Lazy inflatedBinding$delegate = kotlin.LazyKt.lazy(new InflatedBindingInitializer());
    /**
     * The popup window itself is built only when this lazy's value is first read.
     */
    public final Lazy popupWindow$delegate = kotlin.LazyKt.lazy(new PopupInitializer());
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelSupplier());

    public IncomeTabFragment() {
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        WithdrawViewModel viewModel = (WithdrawViewModel) this.viewModel$delegate.getValue();
        IgnoreFailHandler onFail = IgnoreFailHandler.INSTANCE;
        // Failures go to IgnoreFailHandler, so a failed request leaves the tab bar, pager and
        // popup grid empty and shows no error.
        LiveData data = viewModel.apiRequest(new ListIncomeTabContinuation(viewModel, null), onFail);
        Function1 onData = new TabsResultHandler();
        // Bound to this fragment's lifecycle, so results stop arriving once the fragment is
        // destroyed.
        data.observe(this, new ChangeObserver(onData, 27));
        FansDetailBinding binding = (FansDetailBinding)this.getBinding();
        if (binding != null) {
            FrameLayout tabContainer = binding.tabContainer;
            // Tab container clicks are delegated to ClickHandler, which receives both this
            // fragment and the current binding.
            ClickHandler clickHandler = new ClickHandler(23, this, binding);
            tabContainer.setOnClickListener(clickHandler);
        }

    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with this fragment's own layout inflater and no parent, ignoring the inflater
        // and container passed in. The root is therefore not attached and gets no layout params
        // from a parent.
        View rootView = this.getLayoutInflater().inflate(2131427489, (ViewGroup)null, false);
        // id always holds the resource being looked up, so the exception at the end names the
        // first required view that is missing.
        int id = 2131231056;
        FrameLayout tabContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131231056);
        if (tabContainer != null) {
            id = 2131231193;
            ImageView titleText = (ImageView)ViewBindings.findChildViewById(rootView, 2131231193);
            if (titleText != null) {
                id = 2131231134;
                ImageView arrow = (ImageView)ViewBindings.findChildViewById(rootView, 2131231134);
                if (arrow != null) {
                    id = 2131231708;
                    JTabTopLayout tabLayout = (JTabTopLayout)ViewBindings.findChildViewById(rootView, 2131231708);
                    if (tabLayout != null) {
                        id = 2131232184;
                        ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, 2131232184);
                        if (viewPager != null) {
                            return new FansDetailBinding((ConstraintLayout)rootView, tabContainer, arrow, tabLayout, viewPager);
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the Lazy itself instead of the window, so callers can check whether the popup exists
     * yet or create it by reading the value.
     */
    @SuppressWarnings("unchecked")
    public final Lazy<CJBasePopWindow> getPopupWindow() {
        return (Lazy<CJBasePopWindow>) this.popupWindow$delegate;
    }

    public final RecyclerListBinding getInflatedBinding() {
        return (RecyclerListBinding)this.inflatedBinding$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    final class InflatedBindingInitializer extends Lambda implements Function0 {
        InflatedBindingInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated without a parent; its root later becomes the popup's content view.
            return RecyclerListBinding.inflate(IncomeTabFragment.this.getLayoutInflater());
        }
    }

    final class PopupInitializer extends Lambda implements Function0 {
        PopupInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            IncomeTabFragment host = IncomeTabFragment.this;
            Context context = host.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Full screen width, and height -2 (WRAP_CONTENT) so the popup is as tall as its
            // content.
            CJBasePopWindow.PopupWindowBuilder builder = (new CJBasePopWindow.PopupWindowBuilder(context)).size(AppScreenMgr.Companion.getScreenWidth(host.requireContext()), -2);
            int defaultTab = IncomeTabFragment.DEFAULT_TAB;
            // No background dimming, and an outside touch dismisses the popup. Dismissal runs
            // PopupDismissListener, which animates the arrow and the grid's empty view.
            return builder.setView(host.getInflatedBinding().rootView).enableBackgroundDark(false).enableOutsideTouchableDissmiss(true).setOnDissmissListener(new PopupDismissListener(host)).create();
        }
    }

    final class ViewModelSupplier extends Lambda<WithdrawViewModel> implements Function0<WithdrawViewModel> {
        ViewModelSupplier() {
            super(0);
        }

        @Override
        public final WithdrawViewModel invoke() {
            return (WithdrawViewModel) getViewModel(WithdrawViewModel.class);
        }
    }

    /**
     * Fills the tab bar, the pager and the popup grid from the loaded income tabs.
     */
    final class TabsResultHandler extends Lambda implements Function1 {
        TabsResultHandler() {
            super(1);
        }

        /**
         * Returns without effect for a null result or a null or empty list. The first entry is marked
         * checked before the list is copied into the popup adapter, matching the tab bar's default
         * selection of the first tab.
         */
        @Override
        public final Object invoke(Object result) {
            IncomeTab tab = (IncomeTab) result;
            if (tab != null) {
                List<IncomeTabInfo> list = tab.getList();
                if (list != null && !list.isEmpty()) {
                    list.get(0).setCheck(true);
                    int defaultTab = IncomeTabFragment.DEFAULT_TAB;
                    IncomeTabFragment host = IncomeTabFragment.this;
                    CollectionsKt.mutableListOf(new String[]{"1"});
                    // Presized to the list length. Every entry becomes a tab label with the same
                    // colours, drawables and 14-unit text sizes, plus a padding array of 17, 7, 17
                    // and 7 dp.
                    ArrayList tabInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (IncomeTabInfo info : list) {
                        tabInfos.add(new JTabTopInfo(info.getName(), "#999999", "#ffffff", 2131165389, 2131165390,
                                14.0F, 14.0F, false, 0,
                                new int[]{IntExtentionKt.getDp(17), IntExtentionKt.getDp(7),
                                IntExtentionKt.getDp(17), IntExtentionKt.getDp(7)}));
                    }
                    FansDetailBinding binding = (FansDetailBinding) host.getBinding();
                    if (binding != null) {
                        JTabTopLayout tabLayout = binding.tabLayout;
                        if (tabLayout != null) {
                            tabLayout.setAutoLayoutMode(true);
                            tabLayout.inflateInfo(tabInfos);
                            // The selection listener is registered only after this default
                            // selection, so the initial pick of the first tab does not reach
                            // TabSelectedListener.
                            tabLayout.defaultSelected((JTabTopInfo) tabInfos.get(0));
                            tabLayout.setIndicatorStyle(IntExtentionKt.getDp(0), IntExtentionKt.getDp(6), 2131165333);
                            tabLayout.addTabSelectedChangeListener(new TabSelectedListener(host));
                            // The container is hidden for a single tab and shown again otherwise,
                            // so a later result with several tabs restores the bar's container.
                            int tabCount = tabInfos.size();
                            View tabContainer = null;
                            // a single tab needs no tab bar
                            if (tabCount <= 1) {
                                tabLayout.setVisibility(8);
                                FansDetailBinding currentBinding = (FansDetailBinding) host.getBinding();
                                if (currentBinding != null) {
                                    tabContainer = currentBinding.tabContainer;
                                }
                                if (tabContainer != null) {
                                    tabContainer.setVisibility(8);
                                }
                            } else {
                                FansDetailBinding currentBinding = (FansDetailBinding) host.getBinding();
                                if (currentBinding != null) {
                                    tabContainer = currentBinding.tabContainer;
                                }
                                if (tabContainer != null) {
                                    tabContainer.setVisibility(0);
                                }
                            }
                        }
                    }
                    // One pager page per entry, built in the same order as the tabs, so selecting
                    // tab i moves the pager to page i.
                    int size = list.size();
                    ArrayList fragments = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        // Each page receives its entry's type, converted to a string, as its
                        // platform_type argument.
                        String platformType = String.valueOf(list.get(index).getType());
                        Fragment fragment = new PlatformIncomeFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("platform_type", platformType);
                        fragment.setArguments(arguments);
                        fragments.add(fragment);
                    }
                    HotRankPagerAdapter pagerAdapter = new HotRankPagerAdapter(host, fragments);
                    FansDetailBinding pagerBinding = (FansDetailBinding) host.getBinding();
                    if (pagerBinding != null) {
                        ViewPager2 viewPager = pagerBinding.viewPager;
                        if (viewPager != null) {
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.registerOnPageChangeCallback(new TabPageChangeCallback(host));
                        }
                    }
                    RecyclerListBinding popupBinding = host.getInflatedBinding();
                    RecyclerView recyclerView = popupBinding.recyclerView;
                    Intrinsics.checkNotNull(recyclerView);
                    // The popup grid shows four tabs per row.
                    RecyclerViewExtentionKt.gridLayout(recyclerView, 4);
                    com.chad.library.adapter.base.BaseQuickAdapter tabAdapter = new TabListAdapter(0);
                    // The adapter gets a new list holding the same IncomeTabInfo objects, so the
                    // check flag set on the first entry also appears in the grid.
                    tabAdapter.setNewInstance(CollectionsKt.toMutableList((Collection) list));
                    tabAdapter.setOnItemClickListener(new SecondaryListener(host, 11));
                    recyclerView.setAdapter(tabAdapter);
                    ViewClickListener emptyViewClick = new ViewClickListener(host, 5);
                    // The popup layout's empty view gets its own click listener bound to this
                    // fragment.
                    popupBinding.emptyView.setOnClickListener(emptyViewClick);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless shared failure callback: it requires a non-null error and otherwise does nothing,
     * leaving the screen unchanged.
     */
    public static final class IgnoreFailHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public static final IgnoreFailHandler INSTANCE = new IgnoreFailHandler();

        public IgnoreFailHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }
    }
}
