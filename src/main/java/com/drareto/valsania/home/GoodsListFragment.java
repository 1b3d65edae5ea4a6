/*
 * Shows a paged, pull-to-refresh list of goods for one shopping platform, chosen by the "platform"
 * argument. Factory.newInstance packs platform, enterId and from into the arguments. initView
 * reads them back, starts the first request through loadData, and wires up the RecyclerView,
 * adapter, scroll-to-top button and refresh layout. loadData asks the lazily resolved
 * GoodsListViewModel for the current page and observes the returned LiveData, whose outcome
 * reaches onLoadSuccess or onLoadError. These three methods share the page and hasMore fields:
 * success fills or extends the adapter and advances page, while error leaves page alone so the
 * next call asks for the same page again.
 */
package com.drareto.valsania.home;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.binding.HeaderBinding;
import androidx.viewbinding.ViewBindings;
import app.click.ItemClickHandler;
import app.click2.EventForwarder;
import app.goods.LoadMoreAttacher;
import app.tormetro.ui.GoodsItemProvider;
import app.home.category.MultiActionClickListener;
import app.home.viewmodel.GoodsListViewModel;
import app.home.viewmodel.JdGoodsListSuspendLambda;
import app.listener.DispatchListener;
import app.listener.SecondaryListener;

import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.cj.common.extention.RecyclerViewExtentionKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.Unit;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import retrofit2.HttpException;

import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose layout holds a scroll-to-top image, a RecyclerView and a SmartRefreshLayout,
 * bound through the HeaderBinding built in getViewBinding.
 */
public final class GoodsListFragment extends BaseBindingFragment {

    /**
     * Holds the GoodsListViewModel; the first getValue runs ViewModelInitializer and later calls
     * return the same instance.
     */
    public final Lazy apiLazy;
    /**
     * Next page to request, starting at 1; onLoadSuccess increments it after each non-null
     * response, and page 1 means the adapter's list is replaced rather than appended to.
     */
    public int page = 1;
    /**
     * Read by LoadMoreAttacher through HasMoreGetter; loadData clears it while a request is
     * pending and both result callbacks set it again.
     */
    public boolean hasMore;
    /**
     * Selects the request branch in loadData; it is null until initView runs, and loadData throws
     * if it is still null.
     */
    public String platform;
    /**
     * enterId and from are copied from the arguments in initView; they start as empty strings so
     * they are never null before that.
     */
    public String enterId;
    public String from;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Only wraps the view model lookup in a lazy holder; the fragment's view model store is not
     * touched until apiLazy is first read in loadData.
     */
    public GoodsListFragment() {
        // Resolves the view model on first access
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (GoodsListViewModel) GoodsListFragment.this.getViewModel(GoodsListViewModel.class);
            }
        }
        this.apiLazy = LazyKt.lazy(new ViewModelInitializer());
        this.enterId = "";
        this.from = "";
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // getString with a default returns "" when the key is absent or holds null, so platform,
        // enterId and from are non-null even if newInstance received nulls.
        String platform = this.requireArguments().getString("platform", "");
        Intrinsics.checkNotNullExpressionValue(platform, "getString(...)");
        this.platform = platform;
        String enterId = this.requireArguments().getString("enterId", "");
        Intrinsics.checkNotNullExpressionValue(enterId, "getString(...)");
        this.enterId = enterId;
        String from = this.requireArguments().getString("from", "");
        Intrinsics.checkNotNullExpressionValue(from, "getString(...)");
        this.from = from;
        // The first request starts before the adapter is attached; the result callbacks look the
        // adapter up from the RecyclerView when they run rather than holding a reference to it.
        this.loadData();
        HeaderBinding binding = (HeaderBinding)this.getBinding();
        // getBinding can return null; then the list, listeners and refresh handling are not set
        // up, though the request above has already been sent.
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            RecyclerViewExtentionKt.verticalLayout(recyclerView);
            // GoodsItemProvider is the adapter type that onLoadSuccess and onLoadError cast to;
            // any other adapter class here would make them skip every update.
            BaseQuickAdapter goodsAdapter = new GoodsItemProvider(0);
            goodsAdapter.setOnItemClickListener(new ItemClickHandler(4, goodsAdapter, this));
            recyclerView.setAdapter(goodsAdapter);

            // Passed to LoadMoreAttacher so it can request the next page through the same loadData
            // path used for the first page.
            final class LoadAction extends Lambda implements Function0 {
                public LoadAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    GoodsListFragment.this.loadData();
                    return Unit.INSTANCE;
                }
            }

            // Lets LoadMoreAttacher read the current hasMore value on each call instead of a copy
            // taken at setup time.
            final class HasMoreGetter extends Lambda implements Function0 {
                public HasMoreGetter() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    return GoodsListFragment.this.hasMore;
                }
            }

            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            LoadMoreAttacher.attach(5, recyclerView, refreshLayout, new LoadAction(), new HasMoreGetter());
            // A single mutable int shared by the scroll listener and the scroll-to-top click
            // listener, so both see the same offset value.
            IntRef scrollOffset = new IntRef();
            recyclerView.addOnScrollListener(new ScrollListener(scrollOffset, this, binding));
            MultiActionClickListener clickListener = new MultiActionClickListener(recyclerView, scrollOffset, binding, 0);
            binding.scrollTopButton.setOnClickListener(clickListener);
            // Refresh and load-more gestures are routed through SecondaryListener and
            // DispatchListener, each built with this fragment.
            refreshLayout.setOnRefreshListener(new SecondaryListener(this, 3));
            refreshLayout.setOnLoadMoreListener(new DispatchListener(this, 3));
            // The refresh layout's built-in load-more is switched off after its listener has been
            // registered.
            refreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to a parent; the three required children are then looked up
        // one after another.
        View view = this.getLayoutInflater().inflate(2131427479, (ViewGroup)null, false);
        // missingId always holds the ID of the lookup about to run, so when one returns null the
        // exception below names that view.
        int missingId = 2131231118;
        ImageView scrollTopButton = (ImageView)ViewBindings.findChildViewById(view, 2131231118);
        if (scrollTopButton != null) {
            missingId = 2131231568;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131231568);
            if (recyclerView != null) {
                missingId = 2131231573;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, 2131231573);
                if (refreshLayout != null) {
                    // Reached only when all three children exist; the root view is cast to
                    // ConstraintLayout.
                    return new HeaderBinding((ConstraintLayout)view, scrollTopButton, recyclerView, refreshLayout);
                }
            }
        }

        // Any missing child ends here with a NullPointerException naming its resource, rather than
        // a half-filled binding.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests the page held in page for the current platform and observes the result on this
     * fragment's lifecycle; it never changes page itself.
     */
    public final void loadData() {
        // Cleared before the request so the load-more check sees no more pages while this one is
        // pending; each callback sets it again.
        this.hasMore = false;
        String platform = this.platform;
        // platform is only set in initView; calling loadData earlier throws instead of sending a
        // request.
        if (platform == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platform");
            throw null;
        }

        Lazy apiLazy = this.apiLazy;
        // Only "jd", "tb" and "pdd" issue a request; any other value falls to default and sends
        // nothing, leaving hasMore false and page unchanged.
        switch (platform) {
            case "jd": {
                // Each branch builds its own error and success lambdas, and all of them forward to
                // onLoadError and onLoadSuccess, so the three platforms follow the same paging
                // rules.
                final class JdErrorHandler extends Lambda implements Function1 {
                    public JdErrorHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        Throwable error = (Throwable)value;
                        Intrinsics.checkNotNullParameter(error, "it");
                        GoodsListFragment.this.onLoadError(error);
                        return Unit.INSTANCE;
                    }
                }

                final class JdSuccessHandler extends Lambda implements Function1 {
                    public JdSuccessHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        GoodsListFragment.this.onLoadSuccess((TQListResponse)value);
                        return Unit.INSTANCE;
                    }
                }

                GoodsListViewModel viewModel = (GoodsListViewModel)apiLazy.getValue();
                int page = this.page;
                JdErrorHandler errorHandler = new JdErrorHandler();
                LiveData data = viewModel.apiRequest(new JdGoodsListSuspendLambda(viewModel, page, 20, 129, "0", "0", null), errorHandler);
                // Each loadData call adds a fresh observer on the LiveData it gets back, with this
                // fragment as the lifecycle owner.
                data.observe(this, new EventForwarder(new JdSuccessHandler(), 22));
                break;
            }
            case "tb": {
                final class TbErrorHandler extends Lambda implements Function1 {
                    public TbErrorHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        Throwable error = (Throwable)value;
                        Intrinsics.checkNotNullParameter(error, "it");
                        GoodsListFragment.this.onLoadError(error);
                        return Unit.INSTANCE;
                    }
                }

                final class TbSuccessHandler extends Lambda implements Function1 {
                    public TbSuccessHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        GoodsListFragment.this.onLoadSuccess((TQListResponse)value);
                        return Unit.INSTANCE;
                    }
                }

                // Same flow as the jd branch, but through loadTbGoods, which takes the error
                // handler directly.
                LiveData data = ((GoodsListViewModel)apiLazy.getValue()).loadTbGoods(this.page, 20, 13366, new TbErrorHandler());
                data.observe(this, new EventForwarder(new TbSuccessHandler(), 21));
                break;
            }
            case "pdd": {
                final class PddErrorHandler extends Lambda implements Function1 {
                    public PddErrorHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        Throwable error = (Throwable)value;
                        Intrinsics.checkNotNullParameter(error, "it");
                        GoodsListFragment.this.onLoadError(error);
                        return Unit.INSTANCE;
                    }
                }

                final class PddSuccessHandler extends Lambda implements Function1 {
                    public PddSuccessHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object value) {
                        GoodsListFragment.this.onLoadSuccess((TQListResponse)value);
                        return Unit.INSTANCE;
                    }
                }

                // pdd goes through loadPddGoods with its own arguments; success and failure end in
                // the same two callbacks as the other branches.
                LiveData data = ((GoodsListViewModel)apiLazy.getValue()).loadPddGoods(this.page, 24, "0", "0", new PddErrorHandler());
                data.observe(this, new EventForwarder(new PddSuccessHandler(), 24));
                break;
            }
            default:
                break;
        }
    }

    /**
     * Finishes both refresh indicators as unsuccessful and sets hasMore to true; page is not
     * advanced, so the next loadData asks for the same page.
     */
    public final void onLoadError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.hasMore = true;
        HeaderBinding binding = (HeaderBinding)this.getBinding();
        // Both finish calls are made because the fragment does not record whether a refresh or a
        // load-more started the request.
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
            }
        }

        // Only a first-page failure touches the list: whether or not the error is an
        // HttpException, the adapter gets the empty view and an empty list. A failure on a later
        // page keeps the items already shown.
        if (this.page == 1) {
            BaseQuickAdapter goodsAdapter = null;
            if (t instanceof HttpException) {
                binding = (HeaderBinding)this.getBinding();
                RecyclerView recyclerView;
                RecyclerView.Adapter adapter;
                if (binding != null && (recyclerView = binding.recyclerView) != null) {
                    adapter = recyclerView.getAdapter();
                } else {
                    adapter = null;
                }
                // The instanceof check is false for any other adapter or a missing binding, and
                // then nothing is changed.
                if (adapter instanceof GoodsItemProvider) {
                    goodsAdapter = (GoodsItemProvider)adapter;
                }
                if (goodsAdapter != null) {
                    goodsAdapter.setEmptyView(2131427464);
                    goodsAdapter.setList(new ArrayList<>());
                }
            } else {
                binding = (HeaderBinding)this.getBinding();
                RecyclerView recyclerView;
                RecyclerView.Adapter adapter;
                if (binding != null && (recyclerView = binding.recyclerView) != null) {
                    adapter = recyclerView.getAdapter();
                } else {
                    adapter = null;
                }
                if (adapter instanceof GoodsItemProvider) {
                    goodsAdapter = (GoodsItemProvider)adapter;
                }
                if (goodsAdapter != null) {
                    goodsAdapter.setEmptyView(2131427464);
                    goodsAdapter.setList(new ArrayList<>());
                }
            }

        }
    }

    /**
     * A null response is ignored entirely: the refresh indicators are not finished and page does
     * not move. Otherwise the list is filled, the indicators finish as successful and page
     * advances.
     */
    public final void onLoadSuccess(TQListResponse<GoodsData> response) {
        if (response != null) {
            this.hasMore = true;
            HeaderBinding binding = (HeaderBinding)this.getBinding();
            BaseQuickAdapter goodsAdapter = null;
            RecyclerView recyclerView;
            RecyclerView.Adapter adapter;
            if (binding != null && (recyclerView = binding.recyclerView) != null) {
                adapter = recyclerView.getAdapter();
            } else {
                adapter = null;
            }
            BaseQuickAdapter currentAdapter = adapter instanceof GoodsItemProvider ? (GoodsItemProvider)adapter : null;
            if (currentAdapter != null) {
                // The empty view is set on every success, so a first page with no items shows it
                // instead of a blank list.
                currentAdapter.setEmptyView(2131427464);
            }

            binding = (HeaderBinding)this.getBinding();
            if (binding != null) {
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                }
            }

            // Page 1 replaces whatever the adapter holds with this response's list; later pages
            // append to it.
            if (this.page == 1) {
                binding = (HeaderBinding)this.getBinding();
                if (binding != null && (recyclerView = binding.recyclerView) != null) {
                    adapter = recyclerView.getAdapter();
                } else {
                    adapter = null;
                }
                if (adapter instanceof GoodsItemProvider) {
                    goodsAdapter = (GoodsItemProvider)adapter;
                }
                if (goodsAdapter != null) {
                    goodsAdapter.setList(TypeIntrinsics.asMutableList(response.getList()));
                }
            } else {
                // A later page with a null list appends nothing, yet page still advances below.
                List<GoodsData> list = response.getList();
                if (list != null) {
                    binding = (HeaderBinding)this.getBinding();
                    if (binding != null && (recyclerView = binding.recyclerView) != null) {
                        adapter = recyclerView.getAdapter();
                    } else {
                        adapter = null;
                    }
                    if (adapter instanceof GoodsItemProvider) {
                        goodsAdapter = (GoodsItemProvider)adapter;
                    }
                    if (goodsAdapter != null) {
                        goodsAdapter.addData(list);
                    }
                }
            }

            // Paging stops only when page equals totalPage exactly: for page 3 of 3, hasMore
            // becomes false and page moves to 4.
            if (this.page == response.getTotalPage()) {
                this.hasMore = false;
            }

            // Incremented after every non-null response, including the last page, so page always
            // names the next page to request.
            ++this.page;
        }

    }

    /**
     * Builds the fragment with its three strings in the arguments bundle; initView reads the same
     * keys back.
     */
    public static final class Factory {
        public static GoodsListFragment newInstance(String platform, String enterId, String from) {
            GoodsListFragment fragment = new GoodsListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("platform", platform);
            bundle.putString("enterId", enterId);
            bundle.putString("from", from);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
