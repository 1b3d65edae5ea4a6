/*
 * Fragment that shows paged search results for one platform: initView reads the platform and
 * keyword, builds the goods list, sort tabs, location row and refresh hooks, and each of those
 * hooks that needs data ends in loadData. loadData snapshots the fields into a GoodsListJob, sends
 * it through the ApiServiceModel presenter, and its nested handlers fold the response back into
 * the adapter, currentPage, pageIndex and canLoadMore. canLoadMore is shared state: loadData
 * clears it while a request runs, the handlers set it, and HasMoreProvider reads it for the
 * load-more attacher. Platform 2 delays its first load to onResume, and tab changes reload only
 * after that.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.view.filterView.FilterInfo;
import com.drareto.valsania.view.filterView.FilterLayout;
import com.cj.common.dataLocal.MMkvUtil;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.extention.RecyclerViewExtentionKt;
import com.cj.common.log.CJLog;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.HttpException;

import androidx.viewbinding.ViewBindings;

import app.binding.ToggleBinding;
import app.click.ClickDispatcher2;
import app.click.ItemClickHandler;
import app.click2.ChangeObserver;
import app.collect.api.ApiServiceModel;
import app.collect.api.GoodsListJob;
import app.base.BaseBindingFragment;
import app.base.BaseViewModel;
import app.filter.OnItemSelectedListener;
import app.goods.LoadMoreAttacher;
import app.tormetro.ui.GoodsItemProvider;
import app.tormetro.ui.ScrollToTopClickListener;
import app.search.support.ActionObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import androidx.viewbinding.ViewBinding;

public final class SearchResultFragment extends BaseBindingFragment {
    public static final int defaultValue = 0;
    /**
     * View model that issues requests and shows or hides loading; it is null until onAttach, so
     * every use checks it first.
     */
    public ApiServiceModel presenter;
    /**
     * True after a response that reported pages beyond currentPage with a non-empty list, or after
     * an error; false while a request is pending.
     */
    public boolean canLoadMore;
    /**
     * Set after platform 2 runs its first load in onResume; until then tab changes on that
     * platform do not reload.
     */
    public boolean hasLoadedOnResume;
    public int sortType;
    /**
     * Items per request; initView raises it to 80 for platform 0.
     */
    public int pageSize = 20;
    /**
     * Platform being searched; replaced by the "platform" argument, which reads as 0 when the key
     * is absent from the bundle.
     */
    public int platform = 1;
    /**
     * Flag id of the selected sort tab, sent with each request; "0" when the tab has none.
     */
    public String orderBy = "";
    public String searchKeyword = "";
    /**
     * 1-based number of the next page to request; reset to 1 by resetAndReload and advanced only
     * after a non-null response.
     */
    public int currentPage = 1;
    /**
     * Paging cursor returned by the server and sent with the next request; a response with an
     * empty cursor keeps the old one, and a reset clears it.
     */
    public String pageIndex = "";
    public boolean onlyShowHasCoupon;
    /**
     * City filter values; loadData blanks them on every platform except 4.
     */
    public String cityCode = "";
    /**
     * These filter bounds stay at the empty string set in the constructor and are passed unchanged
     * to every request.
     */
    public final String minPrice;
    public final String maxPrice;
    public final String minCouponPrice;
    public final String maxCouponPrice;
    public final String minCommissionRate;
    public final String maxCommissionRate;
    public final String userType;
    public final String freeShipping;
    public final String categoryId;
    public String cityName;
    public String provinceName;

    /**
     * Inflates the layout and checks each required child view in turn; it returns a ToggleBinding
     * only when all are found, otherwise it throws naming the first missing id.
     */
    @Override
    public final ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View rootView  = layoutInflater.inflate(2131427633, viewGroup, false);

        // searchtoggle always holds the id currently being looked up, so when a lookup fails the
        // exception below names exactly that view.
        int searchtoggle = 2131230846;
        AppBarLayout searchtoggle_appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView , searchtoggle);
        if (searchtoggle_appbar != null) {
            searchtoggle = 2131231051;
            FilterLayout searchtoggle_filter = (FilterLayout) ViewBindings.findChildViewById(rootView , searchtoggle);
            if (searchtoggle_filter != null) {
                searchtoggle = 2131231118;
                ImageView cellimage = (ImageView) ViewBindings.findChildViewById(rootView , searchtoggle);
                if (cellimage != null) {
                    searchtoggle = 2131231157;
                    // This view must exist, but it is not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(rootView , searchtoggle) != null) {
                        searchtoggle = 2131231235;
                        ImageView iv_top = (ImageView) ViewBindings.findChildViewById(rootView , searchtoggle);
                        if (iv_top != null) {
                            searchtoggle = 2131231374;
                            LinearLayout layLocation = (LinearLayout) ViewBindings.findChildViewById(rootView , searchtoggle);
                            if (layLocation != null) {
                                searchtoggle = 2131231568;
                                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView , searchtoggle);
                                if (rv != null) {
                                    searchtoggle = 2131231573;
                                    SmartRefreshLayout searchtoggle_refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView , searchtoggle);
                                    if (searchtoggle_refresh != null) {
                                        return new ToggleBinding((CoordinatorLayout) rootView , searchtoggle_appbar, searchtoggle_filter, cellimage, iv_top, layLocation, rv, searchtoggle_refresh);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into a
        // readable name for the message.
        String resName = rootView .getResources().getResourceName(searchtoggle);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Reads the arguments, then wires the list, paging, scroll-to-top button, sort tabs, location
     * row and refresh; the two event bus subscriptions are made whether or not the binding exists.
     */
    @Override
    public final void initView(Bundle bundle) {

        // Callback for the load-more attacher: each call loads the next page with the fragment's
        // current state.
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SearchResultFragment.this.loadData();
                return Unit.INSTANCE;
            }

            public RefreshAction() {
                super(0);
            }
        }

        // Lets the load-more attacher read canLoadMore live at the moment it asks.
        final class HasMoreProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return Boolean.valueOf(SearchResultFragment.this.canLoadMore);
            }

            public HasMoreProvider() {
                super(0);
            }
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            platform = arguments.getInt("platform");
            String keywords = arguments.getString("defaultKeywords", "");
            Intrinsics.checkNotNullExpressionValue(keywords, "getString(...)");
            searchKeyword = keywords;
            // A keyword stored under SEARCH_PERFORM_KEYWORDS overrides the argument whenever it is
            // non-empty.
            String savedKeywords = String.valueOf(MMkvUtil.Companion.get("SEARCH_PERFORM_KEYWORDS", ""));
            if (!TextUtils.isEmpty(savedKeywords)) {
                searchKeyword = savedKeywords;
            }
        }
        CJLog.Companion.i("search_debug, curPlatform:" + platform + ", defaultKeywords:" + searchKeyword);
        // Tab definitions; which of them are shown depends on the platform below.
        FilterInfo.SortOrder sortOrder = FilterInfo.SortOrder.DESC;
        FilterInfo filterInfo1 = new FilterInfo("推荐", "0", sortOrder, 1, 0);
        FilterInfo filterInfo2 = new FilterInfo("高销量", "1", sortOrder, 1, 0);
        new FilterInfo("销量", "1", sortOrder, 1, 0);
        FilterInfo.SortOrder sortOrder2 = FilterInfo.SortOrder.ASCE_DESC;
        new FilterInfo("券额", "3", sortOrder2, sortOrder, 1, 0);
        FilterInfo filterInfo3 = new FilterInfo("高佣金", "4", sortOrder, 1, 0);
        new FilterInfo("佣金率", "4", sortOrder, 1, 0);
        FilterInfo.SortOrder sortOrder3 = FilterInfo.SortOrder.ASCE;
        FilterInfo filterInfo4 = new FilterInfo("价格", "2", sortOrder2, sortOrder3, 1, 0);

        ToggleBinding binding = (ToggleBinding) getBinding();
        if (binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;

            RecyclerView recyclerView = binding.recyclerView;
            Intrinsics.checkNotNull(recyclerView);
            RecyclerViewExtentionKt.verticalLayout(recyclerView);
            // The adapter is reached later only through getListAdapter, which reads it back from
            // the RecyclerView.
            GoodsItemProvider listAdapter = new GoodsItemProvider(0);
            listAdapter.setOnItemClickListener(new app.listener.ItemClickHandler(10, listAdapter, this));
            recyclerView.setAdapter(listAdapter);

            // Running vertical scroll offset, updated by SearchScrollListener and handed to
            // ScrollToTopClickListener, so both see the same value.
            IntRef scrollDistance = new IntRef();

            // The two lambdas let the attacher trigger loadData and read canLoadMore.
            LoadMoreAttacher.attach(5, recyclerView, refreshLayout, new RefreshAction(), new HasMoreProvider());
            recyclerView.addOnScrollListener(new SearchScrollListener(scrollDistance, this, binding));

            ScrollToTopClickListener scrollToTopClickListener = new ScrollToTopClickListener(recyclerView, binding, scrollDistance, 6);
            ImageView searchDisControllerView = binding.backTopButton;
            searchDisControllerView.setOnClickListener(scrollToTopClickListener);

            // the set of sort tabs depends on the platform being searched
            ArrayList<FilterInfo> filterInfos = new ArrayList<>();
            // Platform 0 gets three tabs without the first, platforms 1, 2, 3, 5 and 6 get all
            // four, 9 gets three without the second, and any other value, such as 4, gets an empty
            // list.
            int curPlatform = platform;
            if (curPlatform != 0) {
                if (curPlatform != 1) {
                    if (curPlatform != 2) {
                        if (curPlatform != 3) {
                            if (curPlatform != 5) {
                                if (curPlatform != 6) {
                                    if (curPlatform == 9) {
                                        filterInfos.add(filterInfo1);
                                        filterInfos.add(filterInfo3);
                                        filterInfos.add(filterInfo4);
                                    }
                                } else {
                                    filterInfos.add(filterInfo1);
                                    filterInfos.add(filterInfo2);
                                    filterInfos.add(filterInfo3);
                                    filterInfos.add(filterInfo4);
                                }
                            } else {
                                filterInfos.add(filterInfo1);
                                filterInfos.add(filterInfo2);
                                filterInfos.add(filterInfo3);
                                filterInfos.add(filterInfo4);
                            }
                        } else {
                            filterInfos.add(filterInfo1);
                            filterInfos.add(filterInfo2);
                            filterInfos.add(filterInfo3);
                            filterInfos.add(filterInfo4);
                        }
                    } else {
                        filterInfos.add(filterInfo1);
                        filterInfos.add(filterInfo2);
                        filterInfos.add(filterInfo3);
                        filterInfos.add(filterInfo4);
                    }
                } else {
                    filterInfos.add(filterInfo1);
                    filterInfos.add(filterInfo2);
                    filterInfos.add(filterInfo3);
                    filterInfos.add(filterInfo4);
                }
            } else {
                filterInfos.add(filterInfo2);
                filterInfos.add(filterInfo3);
                filterInfos.add(filterInfo4);
            }

            FilterLayout filterLayout = binding.filterLayout;
            Intrinsics.checkNotNull(filterLayout);
            filterLayout.showFilterView(0, filterInfos);
            // On each tab selection stores the tab's flag id and its position, then restarts
            // paging from page 1 through resetAndReload.
            OnItemSelectedListener<FilterInfo> onItemSelectedListener =
                    new OnItemSelectedListener<FilterInfo>() {
                        @Override
                        public final void onItemSelected(FilterInfo t, FilterInfo item, int position) {
                            FilterInfo nextInfo = (FilterInfo) item;
                            Intrinsics.checkNotNullParameter(nextInfo, "nextInfo");
                            String orderByType = nextInfo.getFlagId();

                            // A tab without a flag id sorts as "0".
                            if (orderByType == null) {
                                orderByType = "0";
                            }
                            orderBy = orderByType;
                            sortType = position;
                            // platform 2 loads lazily in onResume, so only reload once that first load happened
                            if (platform == 2) {
                                if (hasLoadedOnResume) {
                                    resetAndReload();
                                    return;
                                }
                                // Before the first onResume load the choice is only stored; that
                                // load then uses the new orderBy and sortType.
                                return;
                            }

                            resetAndReload();
                        }
                    };
            filterLayout.filterSelectedChangeListeners.add(onItemSelectedListener);

            LinearLayout layLocation = binding.layLocation;

            // The location row is shown only for platforms 1, 2 and 3, with its button routed to
            // ClickDispatcher2; visibility 0 is View.VISIBLE and 8 is View.GONE.
            if (curPlatform == 1 || curPlatform == 3 || curPlatform == 2) {
                layLocation.setVisibility(0);

                ClickDispatcher2 locationClickDispatcher = new ClickDispatcher2(21, this, binding);
                ImageView locationButton = binding.locationButton;
                locationButton.setOnClickListener(locationClickDispatcher);

            } else {
                layLocation.setVisibility(8);
            }
            // Set here, before any load can run, so that every platform 0 request asks for 80
            // items instead of 20.
            if (platform == 0) {
               pageSize = 80;
            }
            filterLayout.setVisibility(0);

            refreshLayout.setOnRefreshListener(new ItemClickHandler(12, this, binding));
        }

        // Both subscriptions use this fragment as lifecycle owner, so they follow its lifecycle.
        LiveEventBus.get("start_search").observe(this, new ChangeObserver(this, 11));

        LiveEventBus.get("pdd_auth_success", String.class).observe(this, new app.listener.ChangeObserver(this, 8));


    }

    /**
     * Every filter and location string starts as the empty string, never null, so loadData can log
     * and send them as they are.
     */
    public SearchResultFragment() {
        String minPrice1 = "";
        this.minPrice = minPrice1;
        this.maxPrice = minPrice1;
        this.minCouponPrice = minPrice1;
        this.maxCouponPrice = minPrice1;
        this.minCommissionRate = minPrice1;
        this.maxCommissionRate = minPrice1;
        this.userType = minPrice1;
        this.freeShipping = minPrice1;
        this.categoryId = minPrice1;
        this.cityName = minPrice1;
        this.provinceName = minPrice1;
    }

    /**
     * Restarts paging from the first page and clears the cursor; with an empty keyword nothing is
     * requested and the paging state is left unchanged.
     */
    public final void resetAndReload() {
        String defaultKeywords = searchKeyword;
        if (defaultKeywords.length() <= 0) {
            return;
        }
        currentPage = 1;
        pageIndex = "";
        loadData();
    }

    /**
     * Returns the list adapter when the binding exists and the adapter is a GoodsItemProvider,
     * else null; every caller checks for null.
     */
    public final GoodsItemProvider getListAdapter() {
        ToggleBinding toggleBinding = (ToggleBinding) getBinding();

        RecyclerView.Adapter recyclerView = null;
        if (toggleBinding != null) {
            recyclerView = toggleBinding.recyclerView.getAdapter();
        }

        if (!(recyclerView instanceof GoodsItemProvider)) {
            recyclerView = null;
        }
        return (GoodsItemProvider) recyclerView;
    }

    /**
     * Requests page currentPage with the current filters and the pageIndex cursor; the handlers
     * defined here update the list and paging state. When presenter is null nothing is requested
     * and canLoadMore stays false.
     */
    public final void loadData() {

        // Handles a response: ends the loading and refresh indicators, then for a non-null
        // response replaces or extends the list, recomputes canLoadMore, sets the footer and
        // advances currentPage.
        final class SearchResponseHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object p12) {
                TQListResponse responseData = (TQListResponse) p12;
                BaseViewModel baseViewModel = presenter;
                if (baseViewModel != null) {
                    baseViewModel.hideLoading();
                }
                BaseQuickAdapter p0 = getListAdapter();
                if (p0 != null) {
                    // The empty view is set on every response, so a first page with no items shows
                    // it.
                    p0.setEmptyView(2131427464);
                }

                ToggleBinding toggleBinding = (ToggleBinding) getBinding();
                if (toggleBinding != null) {
                    SmartRefreshLayout smartRefreshLayout = toggleBinding.refreshLayout;
                    if (smartRefreshLayout != null) {
                        // Both indicators are finished because loadData serves pull-to-refresh as
                        // well as load-more.
                        smartRefreshLayout.finishLoadMore(true);
                        smartRefreshLayout.finishRefresh(true);
                    }
                }
                String pageIndex1 = responseData != null ? responseData.getPageIndex() : null;

                if (pageIndex1 != null) {

                    if (pageIndex1.length() > 0) {
                        SearchResultFragment.this.pageIndex = responseData.getPageIndex();
                    }
                }

                if (responseData != null) {
                    List items = null;

                    // Page 1 replaces the whole list, so a reload or new search drops earlier
                    // results; later pages are appended, and a null list on them adds nothing.
                    if (currentPage == 1) {

                        BaseQuickAdapter adapter = getListAdapter();
                        if (adapter != null) {
                            items = responseData.getList();
                            adapter.setNewInstance(TypeIntrinsics.asMutableList((List) items));
                        }
                    } else {
                        items = responseData.getList();
                        if (items != null) {

                            BaseQuickAdapter listAdapter = getListAdapter();
                            if (listAdapter != null) {
                                listAdapter.addData((Collection) items);
                            }
                        }
                    }

                    // more pages remain only while below the total page count and the page was not empty
                    if (currentPage < responseData.getTotalPage() && responseData.getList() != null
                            && !((Collection) responseData.getList()).isEmpty()) {
                        canLoadMore = true;
                    } else {

                        // Load-more is switched off here; example: page 3 with totalPage 3 fails 3
                        // < 3 and lands here, while page 2 of 3 with items sets canLoadMore true.
                        canLoadMore = false;
                        ToggleBinding toggleBinding2 = (ToggleBinding) getBinding();
                        if (toggleBinding2 != null) {
                            SmartRefreshLayout smartRefreshLayout2 = toggleBinding2.refreshLayout;
                            if (smartRefreshLayout2 != null) {
                                smartRefreshLayout2.setEnableLoadMore(false);
                            }
                        }
                    }

                    // When no page remains and the data is not empty, an end view is inflated and
                    // added as footer. Otherwise all footers are removed.
                    BaseQuickAdapter p03 = getListAdapter();

                    if (p03 != null) {
                        if (p03.getData().size() > 0) {
                            if (!canLoadMore) {

                                // The end view is built anew on each final page; -1 is
                                // MATCH_PARENT width and the height is 80 dp.
                                View inflate = getLayoutInflater().inflate(2131427540, (ViewGroup) null, false);
                                if (inflate == null) {
                                    throw new NullPointerException("rootView");
                                }
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, IntExtentionKt.getDp(80)));
                                // Removing first keeps at most one end footer when several final
                                // responses arrive.
                                p03.removeAllFooterView();
                                p03.addFooterView(constraintLayout);

                            } else {
                                p03.removeAllFooterView();
                            }
                        } else {
                            p03.removeAllFooterView();
                        }
                    }
                    // Advanced only for a non-null response, so the next load asks for the
                    // following page.
                    currentPage += 1;
                }
                return Unit.INSTANCE;
            }
            public SearchResponseHandler() {
                super(1);
            }
        }

        // Handles a failed request: ends the indicators as unsuccessful and allows load-more
        // again; currentPage is not advanced, so the next load retries the same page.
        final class SearchErrorHandler extends Lambda implements Function1 {

            @Override
            public final Object invoke(Object p1) {
                Throwable responseData = (Throwable) p1;
                Intrinsics.checkNotNullParameter(responseData, "it");
                BaseViewModel baseViewModel = presenter;
                if (baseViewModel != null) {
                    baseViewModel.hideLoading();
                }
                // Set true so HasMoreProvider allows loading again after a failure.
                canLoadMore = true;
                ToggleBinding toggleBinding2 = (ToggleBinding) getBinding();
                if (toggleBinding2 != null) {
                    SmartRefreshLayout smartRefreshLayout2 = toggleBinding2.refreshLayout;
                    if (smartRefreshLayout2 != null) {
                        smartRefreshLayout2.finishLoadMore(false);
                        smartRefreshLayout2.finishRefresh(false);
                    }
                }
                // Only a failed first page clears the list, whatever the error type; failures on
                // later pages keep the items already loaded.
                if (currentPage == 1) {

                    if (responseData instanceof HttpException) {
                        BaseQuickAdapter adapter2 = getListAdapter();
                        if (adapter2 != null) {
                            adapter2.setEmptyView(2131427464);
                            adapter2.setNewInstance(new ArrayList<>());
                        }
                    } else {
                        BaseQuickAdapter adapter22 = getListAdapter();
                        if (adapter22 != null) {
                            adapter22.setEmptyView(2131427464);
                            adapter22.setNewInstance(new ArrayList<>());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            public SearchErrorHandler() {
                super(1);
            }
        }

        // Only first-page loads show the presenter's loading indicator; both handlers hide it.
        if (currentPage == 1) {
            BaseViewModel baseViewModel = presenter;
            if (baseViewModel != null) {
                baseViewModel.showLoading();
            }


        }

        // Cleared for the duration of the request so HasMoreProvider reports no further page until
        // one of the handlers sets it again.
        canLoadMore = false;
        // location filters are only kept for platform 4
        if (platform != 4) {
            // The fields are emptied for good, not only for this request.
            cityName = "";
            provinceName = "";
            cityCode = "";
        }
        SearchErrorHandler searchErrorHandler = new SearchErrorHandler();
        int page = currentPage;
        int limit = pageSize;
        int curPlatform = platform;

        String searchKeyword1 = searchKeyword;
        boolean onlyShowHasCoupon1 = onlyShowHasCoupon;


        String minPrice1 = minPrice;
        String maxPrice1 = maxPrice;
        String minCouponPrice1 = minCouponPrice;
        String maxCouponPrice1 = maxCouponPrice;
        String minCommissionRate1 = minCommissionRate;
        String maxCommissionRate1 = maxCommissionRate;
        String userType1 = userType;
        String freeShipping1 = freeShipping;
        String categoryId1 = categoryId;

        // Every request parameter is logged at debug level under the SEARCH_TEST tag.
        String logContent = "\ncurrentPage: " + page
                + "\n" + "limit：" + limit
                + "\n" + "curPlatform：" + curPlatform
                + "\n" + "orderBy：" + (String) orderBy
                + "\n" + "sort：" + sortType
                + "\n" + "defaultKeywords：" + searchKeyword1
                + "\n" + "onlyShowHasCoupon：" + onlyShowHasCoupon1
                + "\n" + "cityCode：" + cityCode
                + "\n" + "cityName：" + cityName
                + "\n" + "provinceName：" + provinceName
                + "\n" + "minPrice：" + minPrice1
                + "\n" + "maxPrice：" + maxPrice1
                + "\n" + "minCouponPrice：" + minCouponPrice1
                + "\n" + "maxCouponPrice：" + maxCouponPrice1
                + "\n" + "minCommissionRate：" + minCommissionRate1
                + "\n" + "maxCommissionRate：" + maxCommissionRate1
                + "\n" + "userType：" + userType1
                + "\n" + "freeShipping：" + freeShipping1
                + "\n" + "categoryId：" + categoryId1;

        String TAG = "SEARCH_TEST";
        String tag = TAG;
        CJLog.Companion.d(tag, logContent);
        ApiServiceModel apiServiceModel = presenter;
        if (apiServiceModel != null) {
            int pageSize1 = pageSize;
            String orderBy1 = orderBy;
            int sortType1 = sortType;
            String defaultKeywords1 = searchKeyword;
            // The coupon flag is sent as "1" when set, else as the empty string.
            String onlyShowHasCoupon = onlyShowHasCoupon1 ? "1" : "";
            String cityCode1 = cityCode;
            String cityName1 = cityName;
            String provinceName1 = provinceName;
            String pageIndex1 = pageIndex;

            // apiRequest receives the job and the error handler; the LiveData it returns is
            // observed with this fragment as lifecycle owner and delivers results to
            // SearchResponseHandler.
            LiveData responseData = apiServiceModel.apiRequest(new GoodsListJob(apiServiceModel, page, pageSize1, curPlatform,
                    orderBy1, sortType1, defaultKeywords1, onlyShowHasCoupon, cityCode1,
                    minPrice1, maxPrice1, minCouponPrice1, maxCouponPrice1, minCommissionRate1,
                    maxCommissionRate1, userType1, freeShipping1, categoryId1, cityName1,
                    provinceName1, pageIndex1), searchErrorHandler);
            // With a null LiveData nothing is observed, so the response handler never runs for
            // this request.
            if (responseData != null) {


                SearchResponseHandler searchResponseHandler = new SearchResponseHandler();
                responseData.observe(this, new ActionObserver(searchResponseHandler, 1));
            }

        }

    }


    /**
     * Obtains the presenter when the fragment attaches, which in the fragment lifecycle comes
     * before onResume.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        presenter = (ApiServiceModel) getViewModel(ApiServiceModel.class);

    }

    /**
     * Platform 2 loads its first page on the first resume only; hasLoadedOnResume then blocks
     * repeats and lets tab changes reload.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (platform == 2 && !hasLoadedOnResume) {
            loadData();
            hasLoadedOnResume = true;
        }
    }
}
