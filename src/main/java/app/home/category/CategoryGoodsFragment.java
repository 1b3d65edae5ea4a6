/*
 * Shows one category's goods in a tab. In one mode it fetches a feed through
 * GuessYouLikeSuspendLambda when isGuessYouLike is set; in the other it runs a category query
 * driven by a sort bar. initView reads the arguments, builds the optional sort bar, a four-column
 * subcategory grid and the goods list, and wires the refresh, load-more and scroll listeners.
 * loadData asks GoodsListViewModel for the current page and observes the LiveData it returns;
 * onDataLoaded replaces or extends the goods list and advances page, while onRequestError ends the
 * indicators. page, hasMore, sortType and sortOrder are also written by FilterSelectListener, and
 * scrollOffset by ScrollHeightListener, which posts to an activity-wide scrollState.
 */
package app.home.category;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.binding.HomeTabFragmentBinding;
import app.goods.LoadMoreAttacher;
import app.tormetro.ui.GoodsItemProvider;
import app.home.adapter.CategoryAdapter;
import app.home.viewmodel.GoodsListViewModel;
import app.home.viewmodel.GuessYouLikeSuspendLambda;
import app.listener.DispatchListener;
import app.listener.ItemClickHandler;
import app.listener.SecondaryListener;
import com.drareto.valsania.R;
import com.drareto.valsania.base.TQListResponse;
import com.drareto.valsania.tormetro.entity.GoodsData;
import com.drareto.valsania.home.bean.HomeCategory;
import com.drareto.valsania.view.filterView.FilterInfo;
import com.drareto.valsania.view.filterView.FilterLayout;
import com.cj.common.extention.RecyclerViewExtentionKt;
import com.cj.common.log.CJLog;
import com.cj.common.tools.AppScreenMgr;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CategoryGoodsFragment extends BaseBindingFragment<HomeTabFragmentBinding>{

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Never null after initView, since a missing value becomes an empty string; it is sent as the
     * category argument of queryGoods.
     */
    public String categoryId;
    /**
     * Next page to request, starting at 1. onDataLoaded increments it after each non-null response
     * and FilterSelectListener resets it to 1; page 1 replaces the list and any later page
     * appends.
     */
    public int page = 1;

    /**
     * Stays null when the arguments hold no subCategory entry; null or empty hides the category
     * grid.
     */
    public HomeCategory.SubCategory[] subCategories;



    /**
     * Chooses the request path in loadData, whether the sort bar is shown and whether initView
     * loads by itself; a missing argument gives false.
     */
    public boolean isGuessYouLike;
    /**
     * Read by LoadMoreAttacher through its second callback. loadData clears it before each
     * request, and a response sets it again, false once the last page has arrived.
     */
    public boolean hasMore;

    /**
     * Both start at 0 and are set by FilterSelectListener from the selected filter's flagId and
     * position; queryGoods receives them as decimal strings.
     */
    public int sortType;
    public int sortOrder;


    /**
     * Running sum of vertical scroll deltas in pixels, kept by ScrollHeightListener. It is
     * compared with twice the screen height to choose the value posted to scrollState.
     */
    public int scrollOffset;


    /**
     * Created on the first getValue, which happens in the first loadData call, through
     * bindViewModel.
     */
    public final kotlin.Lazy apiServiceLazy = kotlin.LazyKt.lazy(() -> (GoodsListViewModel) bindViewModel(GoodsListViewModel.class));

    /**
     * The store and factory come from requireActivity(), so every fragment under the same activity
     * shares this CounterViewModel and its scrollState.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(CategoryGoodsFragment.this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CounterViewModel.class),
            () -> {
                ComponentActivity requireActivity = CategoryGoodsFragment.this.requireActivity();
                ViewModelStore store = requireActivity.getViewModelStore();
                return store;
            },
            () -> CategoryGoodsFragment.this.requireActivity().getDefaultViewModelCreationExtras(),
            () -> {
                ComponentActivity requireActivity = CategoryGoodsFragment.this.requireActivity();
                return requireActivity.getDefaultViewModelProviderFactory();
            });


    @Override
    public final void initView(Bundle savedInstanceState) {

        // With a Bundle present, getString returns the default when the key is missing; with no
        // arguments the value is null, and the next check turns that into an empty string as well.
        categoryId = getArguments() != null?getArguments().getString("categoryId", ""):null;
        if(categoryId == null) {
            categoryId = "";
        }
        if(getArguments() != null && getArguments().getSerializable("subCategory") != null) {
            subCategories = (HomeCategory.SubCategory[]) requireArguments().getSerializable("subCategory");
        }
        // requireArguments throws IllegalStateException when the fragment has no arguments, so a
        // Bundle must always be supplied; a missing key reads as false.
        isGuessYouLike = requireArguments().getBoolean("isGuessYouLike");
        CJLog.Companion.i("gggg===categorylist=" + subCategories);

        //筛选
        if (isGuessYouLike){
            // The feed request never uses sortType or sortOrder, so in this mode the filter bar is
            // hidden.
            HomeTabFragmentBinding binding = getBinding();

            View filterlayout = null;
            if (binding != null) {
                filterlayout = binding.filterLayout;
            }
            if (filterlayout != null) {
                filterlayout.setVisibility( View.GONE);
            }
        }else {
            //筛选
            ArrayList filterInfooList = new ArrayList();
            // The second argument of each FilterInfo is its flagId, which FilterSelectListener
            // turns into sortType with Integer.parseInt, so it must stay a numeric string; the ids
            // deliberately do not follow list order.
            filterInfooList.add(new FilterInfo("推荐", "0", FilterInfo.SortOrder.DESC, 1, 0));
            filterInfooList.add(new FilterInfo("高销量", "1", FilterInfo.SortOrder.DESC, 1, 0));
            filterInfooList.add(new FilterInfo("券额", "3", FilterInfo.SortOrder.ASCE_DESC, FilterInfo.SortOrder.DESC, 1, 0));
            filterInfooList.add(new FilterInfo("高佣金", "4", FilterInfo.SortOrder.DESC, 1, 0));
            filterInfooList.add(new FilterInfo("价格", "2", FilterInfo.SortOrder.ASCE_DESC, FilterInfo.SortOrder.ASCE, 1, 0));
            HomeTabFragmentBinding binding = getBinding();
            if (binding != null) {
                FilterLayout filterLayout = binding.filterLayout;

                ((FilterLayout) filterLayout).showFilterView(0, filterInfooList);

                // Each selection rewrites the sort state, resets page to 1 and reloads, so a new
                // sort always starts from a fresh first page.
                FilterSelectListener filterSelectListener = new FilterSelectListener(CategoryGoodsFragment.this);
                ((FilterLayout) filterLayout).filterSelectedChangeListeners.add(filterSelectListener);
            }
        }

        //分类

        if (subCategories == null || subCategories.length == 0) {
            HomeTabFragmentBinding binding = getBinding();

            RecyclerView recyclerview1 = null;
            if(binding != null) {
                recyclerview1 = binding.categoryRecycler;
            }

            if(recyclerview1 != null) {
                recyclerview1.setVisibility(View.GONE);
            }
        } else {
            HomeTabFragmentBinding binding = getBinding();
            if (binding != null) {
                RecyclerView recyclerview = binding.categoryRecycler;
                if (recyclerview != null) {
                    // Four columns; the adapter gets a mutable list copy of the array, and its
                    // item clicks go to ItemClickHandler with this fragment and the adapter.
                    RecyclerViewExtentionKt.gridLayout(recyclerview, 4);
                    com.chad.library.adapter.base.BaseQuickAdapter categoryAdapter = new CategoryAdapter();

                    categoryAdapter.setNewInstance(subCategories != null? kotlin.collections.ArraysKt.toMutableList(subCategories) : null);

                    categoryAdapter.setOnItemClickListener(new ItemClickHandler(6, CategoryGoodsFragment.this, categoryAdapter));
                    recyclerview.setAdapter(categoryAdapter);
                }
            }

        }



        //商品

        HomeTabFragmentBinding binding2 = getBinding();
        if (binding2 != null){
            RecyclerView recyclerview2 =  binding2.goodsRecycler;
            if (recyclerview2 != null){
                RecyclerViewExtentionKt.verticalLayout(((RecyclerView) recyclerview2));

                // getGoodsAdapter finds this adapter by its GoodsItemProvider type, so
                // onDataLoaded and onRequestError can reach the list only once this adapter is
                // set.
                com.chad.library.adapter.base.BaseQuickAdapter goodsAdapter = new GoodsItemProvider(0);
                goodsAdapter.setOnItemClickListener(new ItemClickHandler(5, goodsAdapter, CategoryGoodsFragment.this));
                ((RecyclerView) recyclerview2).setAdapter(goodsAdapter);



                HomeTabFragmentBinding binding3 = getBinding();
                // LoadMoreAttacher gets the recycler, the refresh layout or null, and two
                // callbacks: one calls loadData for the current page, the other reports hasMore.
                LoadMoreAttacher.attach(5,  recyclerview2, binding3 != null ? binding3.refreshLayout : null, new kotlin.jvm.functions.Function0(){
                    @Override
                    public final Object invoke () {
                        int defaultIndex = DEFAULT_INDEX;
                        loadData();
                        return kotlin.Unit.INSTANCE;
                    }

                }, new kotlin.jvm.functions.Function0(){

                    @Override
                    public final Object invoke() {
                            return CategoryGoodsFragment.this.hasMore;
                    }

                });

                // Keeps scrollOffset in step with this list; the two-screen threshold it applies
                // is shared with onHiddenChanged.
                recyclerview2.addOnScrollListener(new ScrollHeightListener(CategoryGoodsFragment.this));

                LiveData  scrollState = ((CounterViewModel)viewModel.getValue()).scrollState;


                TabScrollToTopAction scrollToTopAction = new TabScrollToTopAction(CategoryGoodsFragment.this, recyclerview2);
                // The 1 or 2 posted to scrollState by scrolling and by onHiddenChanged is
                // handed to TabScrollToTopAction.
                scrollState.observe(CategoryGoodsFragment.this, new LiveDataObserver(scrollToTopAction, 3));
                // A second scroll listener publishes every scroll state change of the goods list
                // on a global event bus.
                recyclerview2.addOnScrollListener(new ScrollStateBusListener());
            }
        }

        //刷新
        HomeTabFragmentBinding binding3 = getBinding();

        if (binding3 != null) {
            SmartRefreshLayout refreshLayout = binding3.refreshLayout;
            if (refreshLayout != null) {
                // Pull-to-refresh goes through DispatchListener; a load-more listener is attached
                // too, but load more on this layout is then switched off.
                refreshLayout.setOnRefreshListener(new DispatchListener(CategoryGoodsFragment.this, 6));
                refreshLayout.setOnLoadMoreListener(new SecondaryListener(CategoryGoodsFragment.this, 5));
                refreshLayout.setEnableLoadMore(false);
            }

        }

        // The first load runs after the adapters and listeners are attached, so the response finds
        // the goods adapter. With the filter bar, its default selection makes that load (FilterSelectListener).
        if (isGuessYouLike) loadData();
    }

    @Override
    public final HomeTabFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {

        // The inflater and container parameters are unused; the layout is inflated from the
        // fragment's own inflater with no parent, and its root must be a LinearLayout for the
        // cast.
        View rootview = this.getLayoutInflater().inflate(R.layout.home_tab_fragment, (ViewGroup)null,false);
        int id = 0;
        // Required children are checked in this order: app bar, filter bar, goods list, category
        // list, refresh layout. The first one missing sets id, and its resource name is reported
        // in a NullPointerException.
        AppBarLayout appbarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootview, R.id.appbar_layout);
        if(appbarLayout == null) {
           id = R.id.appbar_layout;
        } else {

            FilterLayout filterLayout = (FilterLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootview, R.id.filter_layout);

            if(filterLayout == null) {
                id = R.id.filter_layout;
            } else {

                RecyclerView goodsRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootview, R.id.goods_recycler);

                if(goodsRecycler == null) {
                    id = R.id.goods_recycler;
                } else {

                    RecyclerView categoryRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootview, R.id.category_recycler);
                    if(categoryRecycler == null) {
                        id = R.id.category_recycler;
                    } else {

                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootview, R.id.refresh_layout);
                        if(refreshLayout != null) {

                            return new HomeTabFragmentBinding((LinearLayout)rootview, appbarLayout, filterLayout, goodsRecycler, categoryRecycler, refreshLayout);

                        }
                        id = R.id.refresh_layout;
                    }
                }

            }

        }

        String resourceName = rootview.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


    /**
     * Finishes both refresh and load-more as failed and sets hasMore to true. On the first page
     * the list becomes empty and shows the empty layout; on later pages the loaded items stay and
     * page does not advance.
     */
    public final void onRequestError(Throwable t) {
        this.hasMore = true;

        HomeTabFragmentBinding binding = getBinding();
        if(binding != null) {
            SmartRefreshLayout refreshLayout = binding.refreshLayout;
            if(refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
            }
        }

        if(this.page == 1) {

            if( (t instanceof HttpException)) {
                GoodsItemProvider adapter = getGoodsAdapter();
                if(adapter != null) {
                    adapter.setEmptyView(R.layout.layout_empty);
                    adapter.setNewInstance(new ArrayList<GoodsData>());
                }
            } else {
                GoodsItemProvider adapter = getGoodsAdapter();
                if(adapter != null) {
                    adapter.setEmptyView(R.layout.layout_empty);
                    adapter.setNewInstance(new ArrayList<GoodsData>());
                }
            }
        }

    }


    /**
     * Example: with totalPage 3, the response for page 3 is appended, sets hasMore to false and
     * leaves page at 4. A null response changes nothing, so hasMore stays as loadData left it and
     * the indicators are not finished.
     */
    public final void onDataLoaded(TQListResponse<GoodsData> response) {
        List list;
        if(response != null) {
            hasMore = true;

            GoodsItemProvider adapter = getGoodsAdapter();
            if(adapter != null) {
                adapter.setEmptyView(R.layout.layout_empty);
            }

            HomeTabFragmentBinding binding = getBinding();
            if(binding != null) {
                SmartRefreshLayout refreshLayout = binding.refreshLayout;
                if(refreshLayout != null) {
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                }
            }
            if(page == 1) {
                GoodsItemProvider adapter1 = getGoodsAdapter();
                if(adapter1 != null) {
                    adapter1.setNewInstance(kotlin.jvm.internal.TypeIntrinsics.asMutableList((List) response.getList()));
                }
            } else {
                list = response.getList();
                if(list != null) {
                    GoodsItemProvider adapter1 = getGoodsAdapter();
                    if(adapter1 != null) {
                        adapter1.addData((Collection) list);
                    }
                }
            }

            if(page == response.getTotalPage())  {
                hasMore = false;
            }

            // page advances even when the response list is null or empty.
            page += 1;
        }

    }

    public final void loadData() {

        // hasMore is false while a request is in flight, so the hasMore callback reports no
        // further pages until onDataLoaded or onRequestError runs.
        hasMore = false;
        if(isGuessYouLike) {
            // A detached fragment skips the request altogether, and hasMore then stays false.
            if(!isDetached()) {
                GoodsListViewModel service = (GoodsListViewModel) apiServiceLazy.getValue();
                int currentPage = page;
                kotlin.jvm.functions.Function1 onError = new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        onRequestError((Throwable) it);
                        return kotlin.Unit.INSTANCE;
                    }

                };
                // The feed request passes the current page and a fixed 20, and sends errors to
                // onRequestError. Results are observed with this fragment as lifecycle owner, so
                // delivery stops once it is destroyed.
                LiveData  data = service.apiRequest(new GuessYouLikeSuspendLambda(service, currentPage, 20, null), onError);
                data.observe(this, new LiveDataObserver(new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        onDataLoaded((TQListResponse) it);
                        return kotlin.Unit.INSTANCE;
                    }

                }, 4));
            }
        } else {
            if(!isDetached()) {
                // The category request sends page, categoryId, sortType and sortOrder as strings,
                // with null as the fifth argument.
                LiveData  data = ((GoodsListViewModel)apiServiceLazy.getValue()).queryGoods(String.valueOf(page), categoryId, String.valueOf(sortType), String.valueOf(sortOrder), null, new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        onRequestError((Throwable) it);
                        return kotlin.Unit.INSTANCE;
                    }

                });
                // Each call observes a new LiveData, so consecutive loads each deliver their own
                // response to onDataLoaded.
                data.observe(this, new ChangeObserver(new kotlin.jvm.functions.Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        onDataLoaded((TQListResponse) it);
                        return kotlin.Unit.INSTANCE;
                    }

                }, 3));
            }
        }

    }

    @Override
    public final void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // When the tab becomes visible, scrollState is republished from this tab's own offset.
        // The threshold matches ScrollHeightListener, because other tabs share the counter.
        if(!hidden) {
            HomeTabFragmentBinding binding = getBinding();

            if(binding != null && binding.goodsRecycler != null) {
                int height = AppScreenMgr.Companion.getScreenHeight((Context) requireContext()) * 2;
                if(scrollOffset > height) {
                    ((CounterViewModel) viewModel.getValue()).scrollState.setValue(1);
                } else {
                    ((CounterViewModel) viewModel.getValue()).scrollState.setValue(2);
                }
            }
        }
    }

    /**
     * Returns null before the goods adapter is set, when the binding is gone, or when the recycler
     * holds another adapter type.
     */
    public final GoodsItemProvider getGoodsAdapter() {
        HomeTabFragmentBinding binding = getBinding();
        if (binding != null) {
            RecyclerView goodsRecycler = binding.goodsRecycler;
            if (goodsRecycler != null) {
                RecyclerView.Adapter adapter = goodsRecycler.getAdapter();
                if (adapter instanceof GoodsItemProvider){
                    return ((GoodsItemProvider) adapter);
                }
            }
        }
        return null;
    }


}
