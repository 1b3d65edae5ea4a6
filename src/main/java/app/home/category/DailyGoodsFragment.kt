/*
 * Shows goods for one platform in a two-column staggered grid that loads page by page, autoplays a
 * muted looping video for a visible item that has one, and records which items were seen. initView
 * wires the list, its scroll listener, load-more and the activity-shared scrollState; onResume
 * asks for entry-slot info once, then flushes stored exposure rows. loadGoods fills the adapter,
 * drops goodsIds it has already seen and splices pending enterInfos into the list. Each scroll
 * callback records exposures through recordGoodsPv, and each scroll state change picks the video
 * target, with playback starting only when scrolling stops. The state shared by these paths is
 * pageIndex, loading, goodsById, enterInfos, maxPosition and playingPosition.
 */
package app.home.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.drareto.valsania.MainActivity
import com.drareto.valsania.R
import com.drareto.valsania.auth.model.AuthStatusInfo
import com.drareto.valsania.dialog.TBAuthDialog
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.home.bean.EnterInfo
import com.drareto.valsania.home.bean.JumpInfo
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.room.AppRoomDataBase
import com.drareto.valsania.room.HomeExposure
import com.drareto.valsania.room.HomePv
import com.drareto.valsania.view.RecyclerViewAtViewPager2
import com.drareto.videoplayer.CJVideoView
import com.cj.common.log.CJLog
import com.cj.common.tools.AppScreenMgr
import com.jeremyliao.liveeventbus.LiveEventBus
import app.base.BaseBindingFragment
import app.binding.ViewPagerListBinding
import app.data.local.sendExposureRate
import app.goods.GoodsSpaceDecoration
import app.home.adapter.GoodsListItemProvider
import app.home.viewmodel.GoodsListViewModel
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.PlatformGoodsSuspendLambda
import app.click.ItemClickHandler
import app.init.JumpDispatcher
import app.init.AppUtils
import app.login.support.UserStore
import app.remote.ProductRepository
import app.video.player.PlayerListener
import app.video.player.VideoController
import com.drareto.valsania.room.RoomViewModel
import com.drareto.valsania.room.SaveHomeDataCoroutine
import app.goods.LoadMoreAttacher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 通用的商品列表页面
 * 主要用于 首页 > 日常好货
 */
class DailyGoodsFragment : BaseBindingFragment<ViewPagerListBinding>() {

    companion object {
        const val NONE = 0
    }

    /**
     * 平台类型
     */
    var platformType: Int = 0

    /**
     * 角色类型
     */
    var roleType: Int = 1

    /**
     * Sum of every dy seen by onScrolled, so scrolling up lowers it; it is reset to 0 only when
     * scrollState becomes 3, and it is compared with the screen height to publish 1 or 2.
     */
    var scrollY = 0

    /**
     * Scoped to the activity, so other fragments of the same activity see the same scrollState.
     */
    val viewModel: CounterViewModel by activityViewModels()

    /**
     * 是否可以加载更多数据
     */
    var loading: Boolean = false

    /**
     * 当前页数，从1开始
     */
    var pageIndex: Int = 1

    /**
     * 视频播放器
     */
    val videoPlayer: VideoController = VideoController()

    /**
     * 正在播放视频的位置
     */
    var playingPosition: Int = -1

    /**
     * 入口位信息
     */
    var enterInfos: MutableList<EnterInfo> = arrayListOf()

    /**
     * 当前商品曝光的最大位置
     */
    var maxPosition: Int = -1

    /**
     * 第一次需要加载入口位
     */
    var firstLoad: Boolean = true

    var appBarOffset: Int = 0

    /**
     * 用来储存已经添加的数据，用来去重
     */
    val goodsById: HashMap<String, GoodsData> = hashMapOf()

    /**
     * 获取商品列表
     */
    val goodsRepository: GoodsListViewModel by lazy { getViewModel(GoodsListViewModel::class.java) }

    /**
     * 曝光接口
     */
    val exposureRepository: RoomViewModel by lazy { getViewModel(RoomViewModel::class.java) }

    /**
     * 获取运营位信息
     */
    val bannerRepository: HomeViewModel by lazy { getViewModel(HomeViewModel::class.java) }

    /**
     * Like the other repositories, it is created lazily, so getViewModel runs on first use and not
     * when the fragment is constructed.
     */
    val authRepository: ProductRepository by lazy { getViewModel(ProductRepository::class.java) }

    /**
     * Arguments fall back to platform 1, an empty categoryId, role 1 and no gray. The player is
     * initialised with a null view here, and the scroll listener re-initialises it with a cell's
     * CJVideoView before each play.
     */
    override fun initView(savedInstanceState: Bundle?) {
        videoPlayer.init(requireContext(), null)
        // The argument key is spelled platFormType, and its default of 1 replaces the field's
        // initial 0.
        platformType = requireArguments().getInt("platFormType", 1)
        val categoryId = requireArguments().getString("categoryId", "")
        roleType = requireArguments().getInt("roleType", 1)
        val gray = requireArguments().getBoolean("gray", false)

        val rv = binding?.listView
        rv?.run {

            // 瀑布流，不做间隙处理
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    // With GAP_HANDLING_NONE the layout manager does not move items between spans
                    // to close gaps, so each item stays in its column for the per-span position
                    // checks below.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }

            // 使用 ItemDecoration 的方式来设置间距
            addItemDecoration(GoodsSpaceDecoration())
            // roleType and gray come from the arguments read above and fix how the adapter renders
            // every item.
            val listAdapter = GoodsListItemProvider(roleType, gray)
            listAdapter.setOnItemClickListener(ItemClickHandler(6, this@DailyGoodsFragment, listAdapter))
            // Child-view clicks go to ItemChildClickListener, which also gets this RecyclerView so
            // it can reach cells.
            listAdapter.setOnItemChildClickListener(
                ItemChildClickListener(this@DailyGoodsFragment, listAdapter, this, 0))
            adapter = listAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Every scroll state change is posted on this LiveEventBus key for other
                    // subscribers before any video handling, including changes that later return
                    // early.
                    LiveEventBus.get<Int>("rv_scroll_state_changed")
                        .post(newState)

                    // 计算出当前看到的position
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    // Gives one first-visible position per span, two here; a span showing nothing
                    // reports RecyclerView.NO_POSITION (-1), which the loop skips.
                    val firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(IntArray(layoutManager.spanCount))
                    val listAdapter =
                        recyclerView.adapter as GoodsListItemProvider
                    var targetPosition = -1
                    // Each span's first visible item that has a video becomes the target, so a
                    // later span overwrites an earlier one. Positions with index % 4 equal to 0 or
                    // 3 that are not the last item end the loop at once, because that same item
                    // has already passed the video check. For example, first positions [4,5] with
                    // a video at 4 stop at 4, while [1,2] with videos on both end at 2.
                    for (index in firstVisibleItemPositions.indices) {
                        // Clamps to the last data index. On an empty list this gives -1, and the
                        // >= 0 check then skips it.
                        if (firstVisibleItemPositions[index] > listAdapter.data.size - 1) {
                            firstVisibleItemPositions[index] = listAdapter.data.size - 1
                        }
                        if (listAdapter.data.isNotEmpty() && firstVisibleItemPositions[index] >= 0) {
                            if (!listAdapter.data[firstVisibleItemPositions[index]].videoUrl
                                    .isNullOrEmpty()
                            ) {
                                targetPosition = firstVisibleItemPositions[index]
                                if (targetPosition % 4 == 0 && targetPosition < listAdapter.data.size - 1) {
                                    if (!listAdapter.data[targetPosition].videoUrl
                                            .isNullOrEmpty()
                                    ) {
                                        break
                                    } else {
                                        targetPosition += 1
                                    }
                                }
                                if (targetPosition % 4 == 3 && targetPosition < listAdapter.data.size - 1) {
                                    if (!listAdapter.data[targetPosition].videoUrl
                                            .isNullOrEmpty()
                                    ) {
                                        break
                                    } else {
                                        targetPosition -= 1
                                    }
                                }
                            }
                        }
                    }
                    // With no video item at the top of either span, the method returns before
                    // stopping anything, so a video already playing keeps playing.
                    if (targetPosition < 0) return

                    if (listAdapter.data[targetPosition].videoUrl.isNullOrEmpty()) return

                    // A new target stops the player and clears playingPosition on any state
                    // change, including drag and fling. A new video starts only in the idle branch
                    // below.
                    if (playingPosition != targetPosition) {

                        /*
                         * 先将之前播放的内容停掉，重置播放器
                         */
                        if (playingPosition > -1) {
                            /*
                             * 恢复之前的播放按钮
                             */
                            (listAdapter.getViewByPosition(playingPosition, 2131231899) as? TextView)?.isSelected =
                                false
                            // Rebinding the old cell lets the adapter redraw it without the
                            // playing state.
                            listAdapter.notifyItemChanged(playingPosition)
                        }
                        // This runs even when nothing was playing (playingPosition -1), so the
                        // player is stopped before any new target is played.
                        videoPlayer.stop(true)
                        playingPosition = -1
                    }

                    // Playback starts only when scrolling settles. During a drag or fling the
                    // player stays stopped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (playingPosition != targetPosition) {
                            // Points the player at the video view inside the target cell, so each
                            // play renders into the cell now on screen.
                            videoPlayer.init(
                                requireContext(),
                                listAdapter.getViewByPosition(
                                    targetPosition,
                                    2131232172
                                ) as CJVideoView
                            )
                            // The callbacks capture this event's targetPosition, so they keep
                            // updating that item even after the fragment moves on.
                            videoPlayer.setListener(object : PlayerListener {
                                override fun onLoading() {

                                }

                                // The label of the playing cell becomes selected, and the stop
                                // path above clears it again.
                                override fun onPlayBegin() {
                                    (listAdapter.getViewByPosition(
                                        targetPosition,
                                        2131231899
                                    ) as? TextView)?.isSelected =
                                        true
                                }

                                // The code treats cur and duration from the player as milliseconds
                                // and the item's duration field as seconds, hence the /1000 and
                                // *1000. The stored duration can only shrink, to whichever is
                                // shorter.
                                override fun onProgress(cur: Int, duration: Int) {
                                    // 修正视频总时长
                                    listAdapter.data[targetPosition].duration = Math.min(
                                        listAdapter.data[targetPosition].duration,
                                        duration / 1000
                                    )
                                    // 剩余时长（毫秒）
                                    var remaining = listAdapter.data[targetPosition].duration * 1000 - cur
                                    // With less than a second left, the label shows the full
                                    // length instead of counting down to zero. For example, a
                                    // duration of 12 s at cur 11500 gives 500, so the label shows
                                    // 12000 ms.
                                    if (remaining < 1000) remaining =
                                        listAdapter.data[targetPosition].duration * 1000

                                    (listAdapter.getViewByPosition(
                                        targetPosition,
                                        2131231899
                                    ) as? TextView)?.text =
                                        AppUtils.formatDuration(remaining)
                                    // Seeking to 0 at the stored duration restarts the video even
                                    // when the stored value is shorter than the file, on top of
                                    // the player's own looping.
                                    if (cur >= listAdapter.data[targetPosition].duration * 1000) {
                                        videoPlayer.seek(0)
                                    }
                                }

                                override fun end() {

                                }
                            })

                            videoPlayer.setFillMode(true)
                            videoPlayer.setMute(true)
                            videoPlayer.looping = true
                            // The !! holds because this target's videoUrl was checked non-empty
                            // before the player was touched.
                            videoPlayer.play(listAdapter.data[targetPosition].videoUrl!!, false)

                            // Storing the target lets later idle events for the same item skip
                            // re-initialising and replaying.
                            playingPosition = targetPosition
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    CJLog.i("===scrollY===:$dy")

                    // Accumulates the raw dy, so its value depends on every scroll event having
                    // been seen since the last reset.
                    this@DailyGoodsFragment.scrollY += dy

                    val standardHeight = AppScreenMgr.getScreenHeight(requireContext())
                    // Past one screen height of accumulated scroll this publishes 1, otherwise 2,
                    // to the activity-scoped scrollState. For example, with a 2000 px screen
                    // and scrollY 2100, it publishes 1.
                    if (this@DailyGoodsFragment.scrollY > standardHeight) {
                        viewModel.scrollState.value = 1
                    } else {
                        viewModel.scrollState.value = 2
                    }

                    // 滚动时调用曝光
                    exposeVisibleItems()
                }
            })

            // Gives loadGoods as the load action and a lambda that reads loading each time it is
            // called, so the attacher sees the flag as loadGoods changes it.
            LoadMoreAttacher.attach(
                4,
                this,
                null,
                { loadGoods() }
            ) { loading }

            // Reacts only to 3, which this fragment never posts. The 1 and 2 it publishes itself
            // pass through unchanged.
            viewModel.scrollState.observe(this@DailyGoodsFragment.viewLifecycleOwner) {
                if (it == 3) {
                    // 回到顶部
                    rv?.scrollToPosition(0)
                    // Resetting scrollY makes the next onScrolled publish 2 until the user scrolls
                    // past one screen height again.
                    this@DailyGoodsFragment.scrollY = 0
                    // recoverHomeTab is called only when the host is MainActivity. Other hosts
                    // just scroll to the top.
                    if (activity is MainActivity) {
                        (activity as MainActivity).recoverHomeTab()
                    }
                }
            }
        }

        // The unchecked cast means this fragment works only as a child of HomePlatformFragment;
        // the app bar it listens to belongs to that parent.
        val fatherBinding = (parentFragment as HomePlatformFragment).binding
        val offsetListener = AppBarOffsetListener2(
            this
        )
        // The listener is kept so that onDestroyView can remove it from the parent's AppBarLayout,
        // which lives longer than this fragment's view.
        appBarOffsetListener = offsetListener
        fatherBinding?.appBarLayout?.addOnOffsetChangedListener(offsetListener)
    }

    private var appBarOffsetListener: AppBarOffsetListener2? = null

    override fun onDestroyView() {
        // Removal runs before super.onDestroyView. The as? cast lets teardown go on even without
        // that parent.
        appBarOffsetListener?.let {
            (parentFragment as? HomePlatformFragment)?.binding?.appBarLayout?.removeOnOffsetChangedListener(it)
        }
        appBarOffsetListener = null
        super.onDestroyView()
    }

    /**
     * 曝光当前可见的商品，仅在列表容器位于屏幕上半部分时记录
     */
    fun exposeVisibleItems() {
        // Any exception, such as a failed cast when there is no adapter or parent, is swallowed,
        // so that scroll simply records nothing.
        try {
            val fatherBinding = (parentFragment as HomePlatformFragment).binding
            val viewpagerTop = fatherBinding?.viewPager?.top ?: 0

            // Records only while the parent's viewPager top is above half the screen height. For
            // example, on a 2000 px screen a top of 900 passes and a top of 1100 does not.
            if (viewpagerTop < AppScreenMgr.getScreenHeight(requireContext()) / 2f) {
                CJLog.d("ViewPage【Top】：${(parentFragment as HomePlatformFragment).binding?.viewPager?.top ?: 0}")
                val listAdapter = binding?.listView?.adapter as GoodsListItemProvider
                val linearLayoutManager =
                    binding?.listView?.layoutManager as StaggeredGridLayoutManager
                val firstVisibleItemPositions = linearLayoutManager.findFirstVisibleItemPositions(
                    IntArray(
                        linearLayoutManager.spanCount
                    )
                )
                // Records the first visible item of each span, if it is within the data range.
                for (index in firstVisibleItemPositions.indices) {
                    CJLog.d("哈哈哈哈打回电话${index}||${firstVisibleItemPositions.indices}")
                    if (listAdapter.data.isNotEmpty() && firstVisibleItemPositions[index] >= 0 && firstVisibleItemPositions[index] < listAdapter.data.size) {
                        recordGoodsPv(firstVisibleItemPositions[index], listAdapter.data[firstVisibleItemPositions[index]])
                    }
                }

                val lastVisibleItemPositions = linearLayoutManager.findLastVisibleItemPositions(
                    IntArray(
                        linearLayoutManager.spanCount
                    )
                )
                CJLog.d("执行了中间fist第一个${firstVisibleItemPositions[0]}｜｜｜last 第一个${lastVisibleItemPositions[0]}")
                // At the very top of the grid (spans starting at 0 and 1), every position from 2
                // through span 0's last visible one is recorded. For example, first [0,1] and last
                // [5,6] record 2 to 5, and the loop below adds 6.
                if (listAdapter.data.isNotEmpty() && firstVisibleItemPositions[0] == 0 && firstVisibleItemPositions[1] == 1 && firstVisibleItemPositions[0] < listAdapter.data.size &&
                    lastVisibleItemPositions[0] > 2 && lastVisibleItemPositions[0] < listAdapter.data.size
                ) {
                    for (index in 2..lastVisibleItemPositions[0]) {
                        CJLog.d("执行了中间${index}")
                        recordGoodsPv(index, listAdapter.data[index])
                    }
                }

                // Ascending order matters because recordGoodsPv keeps only positions above
                // maxPosition. Unsorted, [7,6] would record 7 and then skip 6.
                lastVisibleItemPositions.sort()
                for (index in lastVisibleItemPositions.indices) {
                    if (listAdapter.data.isNotEmpty() && lastVisibleItemPositions[index] >= 0 && lastVisibleItemPositions[index] < listAdapter.data.size) {
                        recordGoodsPv(lastVisibleItemPositions[index], listAdapter.data[lastVisibleItemPositions[index]])
                    }
                }
            }
        }catch (e : Exception){
        }
    }

    /**
     * Reads every stored HomePv row on the calling thread, clears the table, then sends the rows
     * as one HomeExposure. The table is cleared before the request is made, and the empty
     * callbacks do nothing with the response.
     */
    fun flushExposures() {
        try {
            CJLog.d("平台刷新:${platformType}||onResume")

            /**
             * 上报本地埋点数据
             */
            val pvList = AppRoomDataBase.getInstance().homeDao.getAll() as List<HomePv>
            if (pvList.isNotEmpty()) {
                AppRoomDataBase.getInstance().homeDao.clear()

                val homePv = HomeExposure(pvList)
                // The observer is bound to the fragment, so the request result is delivered only
                // while the fragment's lifecycle is active.
                exposureRepository.apiRequest({ sendExposureRate(exposureRepository, homePv) }) {
                }.observe(this@DailyGoodsFragment) {
                }
            }
        }catch (e : Exception){
        }
    }

    /**
     * 获取商品列表
     */
    fun loadGoods() {
        // loading goes false while a request runs, true on a non-null response, and false again
        // once pageIndex passes totalPage. The load-more lambda reads this flag.
        loading = false
        if (isDetached) {
            return
        }
        // Requests page pageIndex with 20 items for platformType. A null result leaves loading
        // false and pageIndex unchanged, so no page is skipped.
        goodsRepository.apiRequest(PlatformGoodsSuspendLambda(goodsRepository, pageIndex, 20, platformType, null)) {
        }.observe(this) {
            if (it != null) {
                loading = true
                val listAdapter = binding?.listView?.adapter as GoodsListItemProvider

                // 防止重复添加商品
                if (pageIndex == 1) {
                    // Page 1 rebuilds the dedupe map, replaces all adapter data and scrolls to the
                    // top.
                    goodsById.clear()
                    it.list?.forEach { goodsData ->
                        goodsById[goodsData.goodsId] = goodsData
                    }

                    listAdapter.setNewData(it.list as MutableList<GoodsData>?)

                    binding?.listView?.scrollToPosition(0)
                } else {
                    // Later pages keep only goodsIds not already mapped, and repeats within the
                    // same page count too. For example, a page a,b,a where a is already known adds
                    // only b.
                    val temp = arrayListOf<GoodsData>()
                    it.list?.forEach { goodsData ->
                        if (!goodsById.containsKey(goodsData.goodsId)) {
                            goodsById[goodsData.goodsId] = goodsData
                            temp.add(goodsData)
                        }
                    }
                    if (temp.isNotEmpty()) {
                        listAdapter.addData(temp)
                    }
                }

                // The loop iterates a copy because enterInfos.remove inside the loop would
                // otherwise modify the list being iterated.
                val listCopy = ArrayList<EnterInfo>(enterInfos)
                listCopy.forEach { info ->
                    if (info.orderNum > 0 && info.orderNum < listAdapter.data.size) {
                        val orderIndex = info.orderNum - 1
                        //为当前插入位的数据打标识
                        val enterData = GoodsData()
                        enterData.type = 1
                        enterData.enterInfo = info

                        // Data is inserted straight into the adapter's list, so the notify call
                        // adds 1 when a header exists, to match adapter positions.
                        listAdapter.data.add(orderIndex, enterData)
                        listAdapter.notifyItemRangeInserted(
                            orderIndex + if (listAdapter.hasHeaderLayout()) 1 else 0,
                            1
                        )
                        if (listAdapter.data.size == 1) {
                            listAdapter.notifyDataSetChanged()
                        }

                        //插入后就从内存中删除，下次请求其他页时不再重复插入
                        enterInfos.remove(info)
                    }
                }

                // The empty view appears only when neither goods nor entry slots were added.
                if (listAdapter.data.isEmpty()) {
                    listAdapter.setEmptyView(R.layout.layout_empty_nothing)
                }

                // This runs after every non-null response. The totalPage check comes after the
                // increment, so with totalPage 3, loading stops once the response for page 3
                // arrives.
                pageIndex++

                if (pageIndex > it.totalPage) {
                    loading = false
                }

                // A response with no items on a non-empty list adds the "not more" footer. Every
                // other non-null response calls loadMoreEnd on the adapter's load-more module.
                if (listAdapter.data.size > 0) {
                    if (it.list.isNullOrEmpty()) {
                        // Inflated without a parent, so it has no layout params until explicit
                        // ones are set, here full width and wrap height.
                        val view = layoutInflater.inflate(R.layout.layout_not_more, null, false)
                        view.layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        listAdapter.addFooterView(view)
                    } else {
                        listAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    listAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }

    /**
     * Records only positions above maxPosition, so each position is written at most once while
     * maxPosition only grows, and scrolling back adds nothing. maxPosition advances even for
     * skipped items.
     */
    fun recordGoodsPv(position: Int, item: GoodsData) {
        if (maxPosition < position) {
            maxPosition = position
            val type: Int = item.type

            //不是商品直接不做处理
            if (type != 0 && item.goodsId.isEmpty()) {
                CJLog.dt(
                    "适配器Attach",
                    "添加｜｜平台" + item.platformType.toString() + "|||positon：" + position + "|||不是商品:" + position
                )
            } else {
                CJLog.dt(
                    "适配器Attach",
                    "添加｜｜平台" + item.platformType.toString() + "|||positon：" + position + "|||商品ID:" + position
                )
                val homePv = HomePv()
                homePv.goodsId = item.goodsId
                homePv.platformType = item.platformType
                homePv.goodsName = item.title
                // Includes sellerId only when this fragment's platformType, not the item's, is 5.
                if (platformType == 5 &&
                    item.sellerId.isNotEmpty()
                ) {
                    homePv.sellerId = item.sellerId
                }
                if (item.videoUrl.isNullOrEmpty()) {
                    homePv.goodsResType = "img"
                } else {
                    homePv.goodsResType = "video"
                }
                // showTime is stored as epoch milliseconds in text form.
                homePv.showTime = System.currentTimeMillis().toString()
                // The save runs on Dispatchers.IO in the exposure ViewModel's scope, so it
                // continues after this view is gone and ends with that ViewModel's scope.
                exposureRepository.viewModelScope.launch(Dispatchers.IO, block = SaveHomeDataCoroutine(homePv, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewPagerListBinding {
        // Inflates with the fragment's layoutInflater and no parent. The inflater and container
        // arguments are not used.
        return ViewPagerListBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player is stopped for good here, while onPause and onResume only pause and resume
        // it.
        videoPlayer.stop(true)
    }

    override fun onPause() {
        super.onPause()

        videoPlayer.pause()
    }

    /**
     * Runs after onPause too, so the player resumes on each return to this fragment.
     */
    override fun onResume() {
        super.onResume()
        videoPlayer.resume()

        // 首次获取运营位信息
        if (firstLoad) {
            // firstLoad is cleared even when the fragment is detached, so the request is never
            // tried again on a later resume.
            if (!isDetached) {
                val showInfo = bannerRepository.getShowInfoSimple("202", platformType) { RetryLoadHandler(this).invoke(it) }
                val enterInfoHandler = EnterInfoHandler(this)
                showInfo.observe(this) { enterInfoHandler(it) }
            }

            firstLoad = false
        }

        // 平台刷新
        flushExposures()
    }

    /**
     * A function object for an auth status result. Depending on type and the status, it either
     * shows the auth dialog or opens the H5 target of the item at lastPlayPosition.
     */
    class AuthResultHandler(private val type: Int, private val mRecyclerView: RecyclerViewAtViewPager2, private val mFragment: DailyGoodsFragment, private val listAdapter: GoodsListItemProvider, private val lastPlayPosition: Int) : (Any?) -> (Unit) {

        override fun invoke(p1: Any?) {
            if (p1 != null) {
                val authStatus = p1 as AuthStatusInfo
                val user: User? = UserStore.loadUser()
                // The tb status becomes 1 or 0 on the loaded User. The next line sets the pdd
                // status the same way on a User loaded again.
                user?.tbAuthStatus = if (authStatus.tb) 1 else 0
                val currentUser: User? = UserStore.loadUser()
                currentUser?.pddAuthStatus = if (authStatus.pdd) 1 else 0
                when {
                    // && binds tighter than ||, so this reads as type 1 without tb, or type 2
                    // without pdd. Any other type falls through to the jump.
                    type == 1 && !authStatus.tb || type == 2 && !authStatus.pdd -> {
                        // run returns the dialog itself after it is shown and updateState(type,
                        // authFailed = false) is applied.
                        val dialog = TBAuthDialog(mRecyclerView.context).run {
                            show()
                            updateState(type, authFailed = false)
                            this
                        }
                        // The dismiss listener gets the fragment and a Ref.ObjectRef holding this
                        // dialog.
                        dialog.setOnDismissListener(
                            DialogDismissListener(
                                mFragment,
                                Ref.ObjectRef<TBAuthDialog>().also { it.element = dialog }
                            )
                        )
                    }
                    else -> {
                        // The map is serialised and parsed back with fastjson, so paramsJsonMap
                        // gets a JSON object holding androidBrowserType 1.
                        val map = hashMapOf<String, Any>(
                            "androidBrowserType" to 1
                        )
                        // 正常跳转
                        JumpDispatcher.dispatchWithAuth(
                            mFragment.requireContext(),
                            JumpInfo().apply {
                                // The target comes from the rankInfo of the item at the
                                // lastPlayPosition given to the constructor. A null rankInfo
                                // leaves targetContent null.
                                targetContent = listAdapter.data[lastPlayPosition].rankInfo?.targetContent
                                targetType = "JUMP_TYPE_H5"
                                paramsJsonMap = JSON.parseObject(JSON.toJSONString(map))
                            }, ""
                        )
                    }
                }
            }
        }
    }
}
