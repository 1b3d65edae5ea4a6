/*
 * Shows a paged, filterable list of goods whose data source is chosen by the "type" intent extra.
 * initData reads the extras, builds the RecyclerView adapter, wires load-more, scroll-to-top and
 * refresh listeners, and fills the filter bar. loadData asks GoodsListViewModel for the page held
 * in pageNum and observes the returned LiveData; each request ends in onLoadSuccess or
 * onLoadError, which settle the refresh indicators, fill or clear the adapter and reopen
 * canLoadMore. pageNum and canLoadMore are shared by these callbacks and the load-more check, and
 * a response replaces the list only while pageNum is 1.
 */
package com.drareto.valsania.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.drareto.valsania.view.filterView.FilterInfo;
import com.drareto.valsania.view.filterView.FilterLayout;
import com.cj.common.extention.RecyclerViewExtentionKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.GoodsListBinding;

import app.home.category.FilterSelectListener2;

import app.tormetro.ui.GoodsItemProvider;
import app.tormetro.ui.ScrollToTopClickListener;

import app.listener.ItemClickHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.listener.ActivityClickListener;
import app.listener.DispatchListener;
import app.listener.SecondaryListener;


import app.goods.LoadMoreAttacher;

import app.click2.EventForwarder;

import retrofit2.HttpException;

import app.home.viewmodel.BaoYouGoodsSuspendLambda;
import app.home.viewmodel.GoodsListViewModel;

import androidx.viewbinding.ViewBindings;

/**
 * Registered under this route path so other screens open it through the router, passing the extras
 * read in initData.
 */
@Route(path = "/app/goodslist")
public final class GoodsListActivity extends TQBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from intent extras in initData, with an empty string when an extra is absent, so these
     * hold no null afterwards.
     */
    public String categoryId;
    public String subCategoryId;
    public String type;
    /**
     * Gate for the load-more trigger: false while a request is pending or after the last page,
     * true after any finished request that has more pages.
     */
    public boolean canLoadMore;
    /**
     * Sent as strings with sort to the subcategory, pianYuanBaoYou and baiYiBuTie requests; the
     * numeric-id requests do not use them.
     */
    public int orderBy;
    /**
     * One-based number of the next page to request; only onLoadSuccess advances it, so a failed
     * page is requested again.
     */
    public int pageNum = 1;
    public int sort;
    /**
     * The view model is created on the first getViewModel call and reused after that.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(() -> (GoodsListViewModel) createViewModel(GoodsListViewModel.class));
    public String from = "";
    public String enterId = "";

    /**
     * Clears canLoadMore first so the load-more trigger cannot send a second request for the same
     * page while this one is pending. Each branch picks a view-model request by type, routes
     * failures to onLoadError and wraps onLoadSuccess in an EventForwarder observed with this
     * activity as lifecycle owner. A type that matches no branch sends nothing and leaves
     * canLoadMore false.
     */
    public final void loadData() {
        this.canLoadMore = false;
        if ("subcategory".equals(getType())) {
            GoodsListViewModel viewModel = getViewModel();
            String valueOf = String.valueOf(pageNum);
            String str2 = this.categoryId;
            String valueOf2 = String.valueOf(this.orderBy);
            String valueOf3 = String.valueOf(this.sort);
            String str3 = this.subCategoryId;
            // The subcategory request keeps the title set in initData and passes page, category,
            // order, sort and subcategory.
            LiveData liveData = viewModel.queryGoods(valueOf, str2, valueOf2, valueOf3, str3, it -> {
                onLoadError((Throwable) it);
                return Unit.INSTANCE;
            });
            Function1<Object, Unit> onSuccess = response -> {
                onLoadSuccess((TQListResponse) response);
                return Unit.INSTANCE;
            };
            liveData.observe(this, new EventForwarder(onSuccess, 25));
        } else if ("zheKouXuanPing".equals(getType())) {
            // These three types overwrite the title with a fixed label and differ only in the
            // numeric argument and the forwarder code.
            TextView textView = ((GoodsListBinding) getBinding()).titleTv;
            textView.setText("折扣选品");
            LiveData liveData = getViewModel().getMaterialGoods(pageNum, 20, 27446, it -> {
                onLoadError((Throwable) it);
                return Unit.INSTANCE;
            });
            Function1<Object, Unit> onSuccess = response -> {
                onLoadSuccess((TQListResponse) response);
                return Unit.INSTANCE;
            };
            liveData.observe(this, new EventForwarder(onSuccess, 26));
        } else if ("tianTianTeMai".equals(getType())) {
            TextView textView2 = ((GoodsListBinding) getBinding()).titleTv;
            textView2.setText("天天特卖");
            LiveData liveData = getViewModel().getMaterialGoods(pageNum, 20, 31362, it -> {
                onLoadError((Throwable) it);
                return Unit.INSTANCE;
            });
            Function1<Object, Unit> onSuccess = response -> {
                onLoadSuccess((TQListResponse) response);
                return Unit.INSTANCE;
            };
            liveData.observe(this, new EventForwarder(onSuccess, 24));
        } else if ("pianYuanBaoYou".equals(getType())) {
            TextView textView3 = ((GoodsListBinding) getBinding()).titleTv;
            textView3.setText("偏远包邮");
            GoodsListViewModel viewModel2 = getViewModel();
            String valueOf4 = String.valueOf(pageNum);
            String valueOf5 = String.valueOf(orderBy);
            String valueOf6 = String.valueOf(sort);
            // This request is built as a suspend lambda and run through apiRequest, with the page,
            // order and sort passed as strings.
            LiveData liveData = viewModel2.apiRequest(new BaoYouGoodsSuspendLambda(viewModel2, valueOf4, "20", valueOf5, valueOf6, "1", null), it -> {
                onLoadError((Throwable) it);
                return Unit.INSTANCE;
            });
            Function1<Object, Unit> onSuccess = response -> {
                onLoadSuccess((TQListResponse) response);
                return Unit.INSTANCE;
            };
            liveData.observe(this, new EventForwarder(onSuccess, 27));
        } else if ("baiYiBuTie".equals(getType())) {
            // No title is set here; initData already wrote this type's label.
            LiveData liveData = getViewModel().getSubsidyGoods(pageNum, 7, String.valueOf(orderBy), String.valueOf(sort), it -> {
                onLoadError((Throwable) it);
                return Unit.INSTANCE;
            });
            Function1<Object, Unit> onSuccess = response -> {
                onLoadSuccess((TQListResponse) response);
                return Unit.INSTANCE;
            };
            liveData.observe(this, new EventForwarder(onSuccess, 25));
        } else if ("manJianZhuanQu".equals(getType())) {
            TextView textView4 = ((GoodsListBinding) getBinding()).titleTv;
            textView4.setText("满减专区");
            LiveData liveData = getViewModel().getMaterialGoods(pageNum, 20, 32366, it -> {
                onLoadError((Throwable) it);
                return Unit.INSTANCE;
            });
            Function1<Object, Unit> onSuccess = response -> {
                onLoadSuccess((TQListResponse) response);
                return Unit.INSTANCE;
            };
            liveData.observe(this, new EventForwarder(onSuccess, 23));
        }
    }

    /**
     * Reopens canLoadMore and stops both the refresh and load-more indicators as failed without
     * advancing pageNum, so the next load-more asks for the same page. Only a failed first page
     * changes the list: it is emptied so the empty layout shows instead of stale items, while a
     * failed later page keeps the items already shown.
     */
    public final void onLoadError(Throwable th) {
        this.canLoadMore = true;
        GoodsListBinding goodsListBinding = (GoodsListBinding) getBinding();
        if (goodsListBinding != null) {
            SmartRefreshLayout smartRefreshLayout = goodsListBinding.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore(false);
                smartRefreshLayout.finishRefresh(false);
            }
        }
        if (pageNum == 1) {
            if (th instanceof HttpException) {
                GoodsItemProvider goodsAdapter = getGoodsAdapter();
                if (goodsAdapter != null) {
                    // Replaces the view_empty_goods layout set in initData with view_empty.
                    goodsAdapter.setEmptyView(R.layout.view_empty);
                    goodsAdapter.setList(new ArrayList<>());
                    return;
                }
                return;
            }
            GoodsItemProvider goodsAdapter = getGoodsAdapter();
            if (goodsAdapter != null) {
                goodsAdapter.setEmptyView(R.layout.view_empty);
                goodsAdapter.setList(new ArrayList<>());
            }
        }
    }

    /**
     * A null response is ignored entirely: the indicators are not finished and canLoadMore stays
     * false from loadData. Otherwise the first page replaces the adapter's list, later pages are
     * appended, and pageNum moves on by one.
     */
    public final void onLoadSuccess(TQListResponse<GoodsData> tQListResponse) {
        if (tQListResponse != null) {
            this.canLoadMore = true;
            GoodsItemProvider goodsAdapter = getGoodsAdapter();
            if (goodsAdapter != null) {
                // Set before the list changes, so an empty first page shows view_empty rather than
                // the layout from initData.
                goodsAdapter.setEmptyView(R.layout.view_empty);
            }
            GoodsListBinding goodsListBinding = (GoodsListBinding) getBinding();
            if (goodsListBinding != null) {
                SmartRefreshLayout smartRefreshLayout = goodsListBinding.refreshLayout;
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishLoadMore(true);
                    smartRefreshLayout.finishRefresh(true);
                }
            }
            if (pageNum == 1) {
                GoodsItemProvider goodsAdapter2 = getGoodsAdapter();
                if (goodsAdapter2 != null) {
                    goodsAdapter2.setList(tQListResponse.getList());
                }
            } else {
                List<GoodsData> list = tQListResponse.getList();
                // A later page with a null list appends nothing, yet pageNum still advances below.
                if (list != null) {
                    GoodsItemProvider goodsAdapter3 = getGoodsAdapter();
                    if (goodsAdapter3 != null) {
                        goodsAdapter3.addData((Collection) list);
                    }
                }
            }
            // The last page has been reached, so no further pages are requested
            if (pageNum == tQListResponse.getTotalPage()) {
                this.canLoadMore = false;
            }
            // With totalPage 3, the response for pageNum 3 clears canLoadMore and leaves pageNum
            // at 4; the test is equality, so a response where pageNum is already past totalPage
            // leaves canLoadMore true.
            pageNum++;
        }
    }

    /**
     * Returns the list's adapter only when it is a GoodsItemProvider, and null when the binding,
     * the RecyclerView or the adapter is missing, so every caller null-checks it.
     */
    public final GoodsItemProvider getGoodsAdapter() {
        RecyclerView.Adapter adapter;
        GoodsListBinding goodsListBinding = (GoodsListBinding) getBinding();
        if (goodsListBinding != null) {
            RecyclerView recyclerView = goodsListBinding.productRv;
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
                return adapter instanceof GoodsItemProvider ? (GoodsItemProvider) adapter : null;
            }
        }
        adapter = null;
        return adapter instanceof GoodsItemProvider ? (GoodsItemProvider) adapter : null;
    }

    /**
     * Must run before loadData, because type, categoryId and subCategoryId are read from the
     * extras here and every request depends on them.
     */
    @Override
    public final void initData(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("categotyId");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.categoryId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("subCategoryId");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.subCategoryId = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("enterId");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.enterId = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("from");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        this.from = stringExtra4;
        String stringExtra5 = getIntent().getStringExtra("type");
        if (stringExtra5 == null) {
            stringExtra5 = "";
        }
        this.type = stringExtra5;
        GoodsListBinding goodsListBinding = (GoodsListBinding) getBinding();
        ImageView imageView = goodsListBinding.backBtnIv;
        // The "title" extra fills the header first; some types overwrite it here or in loadData.
        imageView.setOnClickListener(new ActivityClickListener(this, 14));
        String stringExtra6 = getIntent().getStringExtra("title");
        if (stringExtra6 == null) {
            stringExtra6 = "";
        }
        TextView textView = goodsListBinding.titleTv;
        textView.setText(stringExtra6);
        RecyclerView recyclerView = goodsListBinding.productRv;
        RecyclerViewExtentionKt.verticalLayout(recyclerView);
        // This type uses ItemClickHandler 5 and the others ItemClickHandler 4. Both show
        // the same empty layout.
        if ("baiYiBuTie".equals(getType())) {
            GoodsItemProvider goodsItemProvider = new GoodsItemProvider(0);
            goodsItemProvider.setOnItemClickListener(new ItemClickHandler(5, goodsItemProvider, this));
            View inflate = View.inflate(this, R.layout.view_empty_goods, null);
            goodsItemProvider.setEmptyView(inflate);
            recyclerView.setAdapter(goodsItemProvider);
            // Overrides the "title" extra for this type.
            textView.setText("百亿补贴");
        } else {
            GoodsItemProvider goodsItemProvider2 = new GoodsItemProvider(0);
            goodsItemProvider2.setOnItemClickListener(new ItemClickHandler(4, goodsItemProvider2, this));
            View inflate2 = View.inflate(this, R.layout.view_empty_goods, null);
            goodsItemProvider2.setEmptyView(inflate2);
            recyclerView.setAdapter(goodsItemProvider2);
        }
        // Receives loadData as the load action and a lambda that reads canLoadMore when called, so
        // changes made by the callbacks apply without attaching again.
        LoadMoreAttacher.attach(5, recyclerView, ((GoodsListBinding) getBinding()).refreshLayout, () -> {
            loadData();
            return Unit.INSTANCE;
        }, () -> canLoadMore);
        // One counter shared by the scroll listener, which adds each scroll delta to it, and the
        // scroll-to-top listener, so both work on the same running offset.
        Ref.IntRef intRef = new Ref.IntRef();
        recyclerView.addOnScrollListener(new ScrollListener(intRef, this, goodsListBinding));
        goodsListBinding.backBtnTopTv.setOnClickListener(new ScrollToTopClickListener(recyclerView, intRef, goodsListBinding, 2));
        SmartRefreshLayout smartRefreshLayout = goodsListBinding.refreshLayout;
        smartRefreshLayout.setOnRefreshListener(new DispatchListener(this, 4));
        smartRefreshLayout.setOnLoadMoreListener(new SecondaryListener(this, 4));
        // The refresh layout's own load-more is switched off; paging is left to the
        // LoadMoreAttacher call above.
        smartRefreshLayout.setEnableLoadMore(false);
        ArrayList arrayList = new ArrayList();
        // baiYiBuTie and pianYuanBaoYou get three sort tabs, subcategory five, pyby and bybt
        // three; any other type shows no tabs and loads at once.
        if (!"baiYiBuTie".equals(getType()) && !"pianYuanBaoYou".equals(getType())) {
            if ("subcategory".equals(getType())) {
                ((GoodsListBinding) getBinding()).filterView.setVisibility(0);
                FilterInfo.SortOrder order = FilterInfo.SortOrder.DESC;
                arrayList.add(new FilterInfo("推荐", "0", order, 1, 0));
                arrayList.add(new FilterInfo("高销量", "1", order, 1, 0));
                arrayList.add(new FilterInfo("券额", "3", FilterInfo.SortOrder.ASCE_DESC, order, 1, 0));
                arrayList.add(new FilterInfo("佣金率", "4", order, 1, 0));
                arrayList.add(new FilterInfo("价格", "2", FilterInfo.SortOrder.ASCE_DESC, FilterInfo.SortOrder.ASCE, 1, 0));
            } else if ("pyby".equals(getType()) || "bybt".equals(getType())) {
                ((GoodsListBinding) getBinding()).filterView.setVisibility(0);
                FilterInfo.SortOrder order2 = FilterInfo.SortOrder.DESC;
                arrayList.add(new FilterInfo("推荐", "0", order2, 1, 0));
                arrayList.add(new FilterInfo("价格", "2", FilterInfo.SortOrder.ASCE_DESC, FilterInfo.SortOrder.ASCE, 1, 0));
                arrayList.add(new FilterInfo("高销量", "1", order2, 1, 0));
            } else {
                // Only this branch calls loadData in this method; the branches that fill filter
                // tabs make no request here.
                loadData();
            }
        } else {
            ((GoodsListBinding) getBinding()).filterView.setVisibility(0);
            FilterInfo.SortOrder order3 = FilterInfo.SortOrder.DESC;
            arrayList.add(new FilterInfo("推荐", "0", order3, 1, 0));
            arrayList.add(new FilterInfo("高佣金", "4", order3, 1, 0));
            arrayList.add(new FilterInfo("高销量", "1", order3, 1, 0));
        }
        FilterLayout filterLayout4 = ((GoodsListBinding) getBinding()).filterView;
        // For types without tabs the list is empty and the filter view was never made visible
        // here.
        filterLayout4.showFilterView(0, arrayList);
        FilterSelectListener2 goodsFilterListener = new FilterSelectListener2(this);
        // The selection listener is added after the tabs are shown.
        filterLayout4.filterSelectedChangeListeners.add(goodsFilterListener);
    }

    public final GoodsListViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        return (GoodsListViewModel) lazy.getValue();
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final boolean isLightStatusBar() {
        return false;
    }

    /**
     * Null until initData assigns it; afterwards never null.
     */
    public final String getType() {
        return this.type;
    }

    /**
     * Inflates the layout and looks up each required child in turn; i always holds the id being
     * checked, so when a lookup fails the exception names the first missing view.
     */
    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_goods_list, null, false);
        int i = R.id.backBtnIv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backBtnIv);
        if (imageView != null) {
            i = R.id.backBtnTopTv;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backBtnTopTv);
            if (imageView2 != null) {
                i = R.id.filterView;
                FilterLayout filterLayout = (FilterLayout) ViewBindings.findChildViewById(inflate, R.id.filterView);
                if (filterLayout != null) {
                    i = R.id.pagerLayout;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.pagerLayout);
                    if (frameLayout != null) {
                        i = R.id.productRv;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.productRv);
                        if (recyclerView != null) {
                            i = R.id.refreshLayout;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refreshLayout);
                            if (smartRefreshLayout != null) {
                                i = R.id.title_tv;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_tv);
                                if (textView != null) {
                                    return new GoodsListBinding((ConstraintLayout) inflate, imageView, imageView2, filterLayout, recyclerView, smartRefreshLayout, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
