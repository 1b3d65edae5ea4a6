/*
 * Shows a paged list of income records. initView sets up the RecyclerView, pull-to-refresh,
 * load-more and a back-to-top button, then calls loadData. loadData asks WithdrawViewModel for one
 * page of pageSize records at pageNumber and observes the returned LiveData. SuccessHandler
 * replaces the adapter data on the first page and appends on later pages, recomputes hasMore from
 * the total count and advances pageNumber. FailHandler stops the spinners and shows an empty
 * layout on the first page. The load-more trigger reads hasMore through HasMoreSupplier and calls
 * loadData through LoadMoreAction, so these two fields are the state shared between scrolling and
 * the network callbacks.
 */
package app.withdrawal.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.binding.ListFragmentBinding;
import androidx.viewbinding.ViewBindings;
import app.goods.LoadMoreAttacher;
import app.tormetro.ui.ScrollToTopClickListener;
import app.home.category.LiveDataObserver;
import app.listener.DispatchListener;
import app.wallet.WithdrawListContinuation;
import app.wallet.WithdrawViewModel;
import app.withdrawal.adapter.RecordListAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.drareto.commonbusiness.widget.MultipleStatusView;
import com.drareto.valsania.base.TQListResponse;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.extention.RecyclerViewExtentionKt;
import com.cj.common.view.CJDecoration;
import com.cj.common.tools.AppScreenMgr;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

/**
 * 收益明细list
 */
public final class IncomeListFragment extends BaseBindingFragment {
    public static final int INITIAL_PAGE = 0;
    /**
     * Adapter and view model are both created on first access. The adapter comes from the shared
     * RecordListAdapterFactory instance and the view model from the base fragment's getViewModel.
     */
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(RecordListAdapterFactory.INSTANCE);
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelSupplier());
    /**
     * Next page to request, starting at 1. Only SuccessHandler increments it, after applying a
     * page. Both handlers treat the value 1 as the first page, where rows are replaced instead of
     * appended.
     */
    public int pageNumber = INITIAL_PAGE + 1;
    public final int pageSize = 20;
    /**
     * Whether the server reports more records than the adapter holds. It is cleared at the start
     * of each loadData, so it reads false until a successful response recomputes it.
     */
    public boolean hasMore;

    public IncomeListFragment() {
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        CJDecoration decoration = new CJDecoration(context);
        decoration.setVerticalItemOffsets(IntExtentionKt.getDp(0));
        decoration.setHasHead(true);
        decoration.setHeadDivideHeight(IntExtentionKt.getDp(0));
        decoration.setDivideColor(Color.parseColor("#f7f7f7"));
        ListFragmentBinding binding = (ListFragmentBinding)this.getBinding();
        RecyclerView rv;
        if (binding != null) {
            rv = binding.recyclerView;
            Intrinsics.checkNotNull(rv);
            RecyclerViewExtentionKt.verticalLayout(rv);
            // Guarded by the decoration count so that running initView again on the same list does
            // not stack a second divider.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(decoration);
            }

            rv.setAdapter(this.getAdapter());
            ListFragmentBinding currentBinding = (ListFragmentBinding)this.getBinding();
            // Load-more gets the refresh layout from a fresh binding lookup (null if the binding
            // is gone), an action that calls loadData, and a supplier that reports hasMore.
            LoadMoreAttacher.attach(2, rv, currentBinding != null ? currentBinding.refreshLayout : null,
                    new LoadMoreAction(), new HasMoreSupplier());
            // Running vertical scroll offset held by reference. The scroll listener updates it,
            // and the back-to-top click listener receives the same holder.
            Ref.IntRef scrollY = new Ref.IntRef();
            rv.addOnScrollListener(new ScrollToggleListener(scrollY,
                    this, binding));
            ImageView backToTop = binding.backToTop;
            ScrollToTopClickListener scrollToTopListener = new ScrollToTopClickListener(rv, binding, scrollY, 5);
            backToTop.setOnClickListener(scrollToTopListener);
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.setPrimaryColorsId(2131034404, 2131034203);
            refreshLayout.setOnRefreshListener(new DispatchListener(this, 15));

        }

        // Runs even when the binding is null, so the first page is always requested. The handlers
        // skip their view work if the binding is absent when the response arrives.
        this.loadData();
    }

    @Override
    public final ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131427493, container, false);
        // id is set to the resource about to be looked up before each lookup. When a lookup
        // returns null, the exception below therefore names exactly the view that was missing.
        int id = 2131231222;
        ImageView backToTop = (ImageView)ViewBindings.findChildViewById(rootView, 2131231222);
        if (backToTop != null) {
            id = 2131231477;
            MultipleStatusView multiStatusView = (MultipleStatusView)ViewBindings.findChildViewById(rootView, 2131231477);
            if (multiStatusView != null) {
                id = 2131231568;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131231568);
                if (recyclerView != null) {
                    id = 2131231573;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, 2131231573);
                    if (refreshLayout != null) {
                        return new ListFragmentBinding((ConstraintLayout)rootView, backToTop, recyclerView, refreshLayout);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests the page in pageNumber with pageSize rows but never changes pageNumber itself.
     * After a failed request, the next call asks for the same page again.
     */
    public final void loadData() {
        this.hasMore = false;
        WithdrawViewModel viewModel = (WithdrawViewModel) this.viewModel$delegate.getValue();
        int page = this.pageNumber;
        Function1 onFail = new FailHandler();
        LiveData data = viewModel.apiRequest(new WithdrawListContinuation(viewModel, page, this.pageSize, null), onFail);
        Function1 onData = new SuccessHandler();
        // Observed with this fragment as lifecycle owner, so LiveData stops delivering results
        // once the fragment is destroyed.
        data.observe(this, new LiveDataObserver(onData, 26));
    }

    public final RecordListAdapter getAdapter() {
        return (RecordListAdapter)this.adapter$delegate.getValue();
    }

    /**
     * Load-more callback that fetches whatever page pageNumber currently points to.
     */
    final class LoadMoreAction extends Lambda implements Function0 {
        LoadMoreAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            IncomeListFragment.this.loadData();
            return Unit.INSTANCE;
        }
    }

    /**
     * Lets the load-more attacher read hasMore at the moment it checks, not a copy taken at setup.
     */
    final class HasMoreSupplier extends Lambda<Boolean> implements Function0<Boolean> {
        HasMoreSupplier() {
            super(0);
        }

        @Override
        public final Boolean invoke() {
            return IncomeListFragment.this.hasMore;
        }
    }

    /**
     * Stops both the load-more and refresh animations so neither spinner stays up after an error.
     * Only on the first page does it show the adapter's empty layout; on later pages the rows
     * already loaded stay visible.
     */
    final class FailHandler extends Lambda implements Function1 {
        FailHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object error) {
            Intrinsics.checkNotNullParameter((Throwable)error, "it");
            IncomeListFragment host = IncomeListFragment.this;
            ListFragmentBinding binding = (ListFragmentBinding)host.getBinding();
            if (binding != null) {
                SmartRefreshLayout it = binding.refreshLayout;
                if (it != null) {
                    it.finishLoadMore(true);
                    it.finishRefresh(true);
                    if (host.pageNumber == 1) {
                        host.getAdapter().setEmptyView(2131427613);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Applies one page of records, then decides from the reported total whether more pages exist
     * and whether to show the end-of-list footer.
     */
    final class SuccessHandler extends Lambda implements Function1 {
        SuccessHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object result) {
            TQListResponse response = (TQListResponse) result;
            IncomeListFragment host = IncomeListFragment.this;
            host.hasMore = true;
            ListFragmentBinding binding = (ListFragmentBinding) host.getBinding();
            if (binding != null) {
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                refreshLayout.finishLoadMore(true);
                refreshLayout.finishRefresh(true);
                RecordListAdapter adapter = host.getAdapter();
                // On page 1 the adapter list is replaced by the response list, which is null when
                // the response is null. Later pages append, and a null response or null list adds
                // nothing.
                if (host.pageNumber == 1) {
                    adapter.setNewInstance(kotlin.jvm.internal.TypeIntrinsics.asMutableList((List) (response != null ? response.getList() : null)));
                } else if (response != null) {
                    List list = response.getList();
                    if (list != null) {
                        adapter.addData((Collection) list);
                    }
                }
                adapter.setEmptyView(2131427466);
                // Example with a total count of 45 and pageSize 20: after page 1 the adapter holds
                // 20, and 45 > 20 gives true; after page 2 it holds 40, still true; after page 3
                // it holds 45, and 45 > 45 gives false. A null response counts as total 0, so
                // hasMore becomes false.
                host.hasMore = (response != null ? response.getTotalCount() : 0) > host.getAdapter().getData().size();
                // With no rows there is no last record to flag, so any footer is simply removed.
                if (adapter.getData().size() > 0) {
                    // last page: mark the last record and append the end footer
                    if (!host.hasMore) {
                        // Flags the final record and redraws only its row. getItemPosition maps
                        // that record to its adapter position.
                        CollectionsKt.last(adapter.getData()).setLast(true);
                        adapter.notifyItemChanged(adapter.getItemPosition(CollectionsKt.last(adapter.getData())));
                        View footerView = host.getLayoutInflater().inflate(2131427540, null, false);
                        if (footerView == null) {
                            throw new NullPointerException("rootView");
                        }
                        ConstraintLayout footerLayout = (ConstraintLayout) footerView;
                        // Footer spans the full width (-1 is MATCH_PARENT) and is 80 dp high.
                        footerLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, IntExtentionKt.getDp(80)));
                        // Existing footers are removed first, so another last-page response does
                        // not add a second footer.
                        adapter.removeAllFooterView();
                        adapter.addFooterView(footerLayout);
                    } else {
                        adapter.removeAllFooterView();
                    }
                } else {
                    adapter.removeAllFooterView();
                }
                // Advances only when the binding exists. A response arriving after the view is
                // gone leaves the page number unchanged.
                host.pageNumber++;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shared supplier for the adapter lazy. Each invoke creates a new adapter, but the lazy calls
     * it only once per fragment.
     */
    public static final class RecordListAdapterFactory extends Lambda<RecordListAdapter> implements Function0<RecordListAdapter> {
        public static final IncomeListFragment.RecordListAdapterFactory INSTANCE = new IncomeListFragment.RecordListAdapterFactory();

        public RecordListAdapterFactory() {
            super(0);
        }

        @Override
        public final RecordListAdapter invoke() {
            return new RecordListAdapter();
        }
    }

    /**
     * Sums every dy since it was attached and shows the back-to-top button only while that sum
     * exceeds one screen height.
     */
    public static final class ScrollToggleListener extends RecyclerView.OnScrollListener {
        public final Ref.IntRef scrollY;
        public final IncomeListFragment fragment;
        public final ListFragmentBinding binding;

        public ScrollToggleListener(Ref.IntRef scrollY, IncomeListFragment fragment, ListFragmentBinding binding) {
            super();
            this.scrollY = scrollY;
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrolled(recyclerView, dx, dy);
            // Example with a 2000 px screen: scrolling down 2100 px makes the sum 2100, so the
            // button is shown. Scrolling back up 300 px gives 1800, so it is hidden again.
            this.scrollY.element += dy;
            AppScreenMgr.Companion screenMgr = AppScreenMgr.Companion;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // show the back-to-top button once scrolled past one screen
            if (this.scrollY.element > screenMgr.getScreenHeight(context)) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                this.binding.backToTop.setVisibility(0);
            }else {
                this.binding.backToTop.setVisibility(8);
            }
        }
    }

    /**
     * Resolves WithdrawViewModel through the base fragment's getViewModel when the lazy is first
     * read.
     */
    final class ViewModelSupplier extends Lambda<WithdrawViewModel> implements Function0<WithdrawViewModel> {
        ViewModelSupplier() {
            super(0);
        }

        @Override
        public final WithdrawViewModel invoke() {
            return (WithdrawViewModel) getViewModel(WithdrawViewModel.class);
        }
    }
}
