/*
 * Runs a search screen. It inflates its views by hand, loads the platform list, hot words and a
 * banner slot through view models, and shows search history, live suggestions and one result page
 * per platform. Typing leads to fetchSuggestions, which starts a background thread; its reply is
 * applied on the UI thread only if it still matches latestSuggestKey, and is then announced on the
 * "refresh_lenovo" event that initData subscribes to. When setupTabs and setupViewPager are given
 * the same list, tab i and page i come from the same entry. Two flags, isSuggestionVisible and
 * showSearchWord, are kept in step by their setters and decide what the back button undoes first.
 */
package com.drareto.valsania.search.activity

import app.login.support.UserStore
import app.home.adapter.TabFragmentAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.collect.api.ApiServiceModel
import app.collect.api.PlatformTabsJob
import app.collect.api.QuerySugHotKeywordJob
import app.binding.SearchBinding
import app.home.category.ChangeObserver as CallbackObserver
import app.click.ClickDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.drareto.valsania.R
import com.drareto.valsania.auth.model.AuthStatusInfo
import com.drareto.valsania.base.TQBaseActivity
import com.drareto.valsania.base.TQListResponse
import com.drareto.valsania.home.bean.HomePlatForm
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.search.entity.KeywordsEntity
import com.drareto.valsania.search.entity.LenovoData
import com.drareto.valsania.search.widget.HistoryView
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.getDp
import com.cj.common.extention.verticalLayout
import com.cj.common.log.CJLog
import com.cj.common.view.CJClearEditText
import com.cj.common.view.cjtab.top.JTabTopInfo
import com.cj.common.view.cjtab.top.JTabTopLayout
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import app.fans.item.SearchEditorActionListener
import app.search.highlight.HighlightAdapter
import java.io.ByteArrayOutputStream
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import app.listener.SecondaryListener
import app.click2.ChangeObserver
import app.search.SearchResultFragment
import app.search.support.ActionObserver
import app.search.support.BannerLoader
import app.search.support.HistoryListener
import app.search.support.IgnoreSearchError
import app.search.support.ModeObserver
import app.search.support.PlatformsResultHandler
import app.search.support.SearchFocusListener
import app.search.support.SearchPlatformLoader
import app.search.support.SearchTextWatcher
import app.search.support.TabSwitchListener
import app.search.support.ViewPagerListener
import app.ui.click.ViewClickListener
import app.home.viewmodel.HomeViewModel
import app.remote.ProductRepository

@Route(path = "/app/search")
class SearchActivity : TQBaseActivity<SearchBinding>() {


    /**
     * Replaced as a whole by the suggestion thread, on the UI thread, and cleared in place by
     * fetchSuggestions; null when the last reply had no result.
     */
    var suggestions: MutableList<String>? = null // 联想词
    /**
     * Key of the most recent suggestion request; replies for any other key are dropped.
     */
    private var latestSuggestKey: String? = null
    private var isSuggestionVisible = false // 联想词视图是否展示
    /**
     * Platform type to preselect, taken from the intent; 0 when the extra is absent.
     */
    private var currentPlatformType = 0
    private var isFromSearchIntent: Boolean = false

    /**
     * Created on first access, so initData's first request is what binds it.
     */
    private val searchViewModel2: ApiServiceModel by lazy {
        bindViewModel(
            ApiServiceModel::class.java
        )
    }

    private val platformRepository by lazy { bindViewModel(HomeViewModel::class.java) }

    /**
     * Performs one blocking HTTP request per instance off the main thread and hands the parsed
     * words back through ref.
     */
    class LenovoSuggestThread(val keywords: String, val ref: SearchActivity) : Thread() {
        override fun run() {
            super.run()
            try {
                // the suggestion host: setting valsania.suggestUrl, else the given URL
                val url =
                    URL("${System.getProperty("valsania.suggestUrl", "https://suggest.taobao.com/sug")}?code=utf-8&q=${URLEncoder.encode(keywords)}")
                // Both timeouts are 5000 ms, so a stalled request ends in the catch below after at
                // most about five seconds per phase.
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.readTimeout = 5000
                conn.connectTimeout = 5000
                // Any status other than 200 ends the thread silently, so the list cleared by
                // fetchSuggestions stays empty.
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = conn.inputStream
                    val buffer = ByteArray(1024)
                    var len = 0
                    val outputStream = ByteArrayOutputStream()
                    try {
                        // Copies the body in 1024-byte chunks until read returns -1.
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                        }
                    } finally {
                        // Runs even when a read throws, so the stream is closed and the connection
                        // released on every path.
                        inputStream.close()
                        conn.disconnect()
                    }
                    // Decoded as UTF-8 to match the code=utf-8 parameter sent in the query.
                    val response = String(outputStream.toByteArray(), Charset.forName("utf-8"))
                    val lenovoInfo = Gson().fromJson(response, LenovoData::class.java)
                    // Keeps only the first element of each result entry; a missing result yields
                    // null, not an empty list.
                    val result = lenovoInfo.result?.map { it[0] }?.toMutableList()
                    ref.runOnUiThread {
                        // Drops stale replies: type "ab" then "abc", and a late reply for "ab" no
                        // longer equals the key, so it cannot overwrite the newer list.
                        if (keywords == ref.latestSuggestKey) {
                            ref.suggestions = result
                            LiveEventBus.get<Any>("refresh_lenovo").post("")
                        }
                    }
                }
            } catch (e: Exception) {
                // Network and JSON errors are only printed; the UI is left unchanged.
                e.printStackTrace()
            }
        }
    }

    /**
     * Exposed as a plain Java field, not a property, to outside callers.
     */
    @JvmField val suggestAdapter = HighlightAdapter()

    companion object {
        // Fallback tab index when no platform matches currentPlatformType.
        const val DEFAULT_INT = 0
    }

    private var showSearchWord = true

    private var defaultKeywords: String = ""

    override fun getViewBinding(): SearchBinding {
        // Inflated without a parent; every lookup below throws a NullPointerException naming the
        // missing resource, so a layout change fails at start-up.
        val view = layoutInflater.inflate(2131427388, null, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val searchButton = view.findViewById<TextView>(2131230885) ?: throw missingView(2131230885)
        val searchEdit = view.findViewById<CJClearEditText>(2131231014) ?: throw missingView(2131231014)
        val historyView = view.findViewById<HistoryView>(2131231083) ?: throw missingView(2131231083)
        val backIcon = view.findViewById<ImageView>(2131231142) ?: throw missingView(2131231142)
        val contentLayout = view.findViewById<LinearLayout>(2131231391) ?: throw missingView(2131231391)
        // Checked only for presence; this view is not passed to SearchBinding.
        view.findViewById<LinearLayout>(2131231396) ?: throw missingView(2131231396)
        val suggestList = view.findViewById<RecyclerView>(2131231616) ?: throw missingView(2131231616)
        val tabLayout = view.findViewById<JTabTopLayout>(2131231708) ?: throw missingView(2131231708)
        val viewPager = view.findViewById<ViewPager2>(2131232194) ?: throw missingView(2131232194)
        // The root is cast to ConstraintLayout, so the layout's root must be one.
        return SearchBinding(
            view as ConstraintLayout, searchButton, searchEdit, historyView, backIcon, contentLayout,
            suggestList, tabLayout, viewPager
        )
    }

    override fun getStatusBarColor(): Int = R.color.white

    override fun isImmersive(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        // Cleared before anything else so no keyword from an earlier search carries into this
        // screen.
        MMkvUtil.put("SEARCH_PERFORM_KEYWORDS", "") // 清空搜索的keywords
        intent?.let {
            // An empty "keywords" extra leaves defaultKeywords as "", which skips the prefill
            // below.
            if (!it.getStringExtra("keywords").isNullOrEmpty()) {
                defaultKeywords = it.getStringExtra("keywords").toString()
            }
            currentPlatformType = it.getIntExtra("initSelectedPlatform", 0)
            isFromSearchIntent = it.getBooleanExtra("isSearch", false)
        }

        val platformTabDataList = arrayListOf<HomePlatForm>()

        // 获取搜索平台
        val platformsData = searchViewModel2.apiRequest(
            PlatformTabsJob(searchViewModel2, "searchWithKS"), SearchPlatformLoader(this, platformTabDataList) as (Throwable) -> Unit
        )
        platformsData.observe(
            this, ModeObserver(
            PlatformsResultHandler(this, platformTabDataList), 1
        )
        )

        binding.historyView.setOnItemClickListener(HistoryListener(this))

        suggestAdapter.setOnItemClickListener(SecondaryListener(this, 13))
        val suggestList = binding.suggestList
        suggestList.verticalLayout()
        suggestList.adapter = suggestAdapter
        binding.backIcon.setOnClickListener(ViewClickListener(this, 7))

        binding.searchButton.setOnClickListener(ClickDispatcher(this, 27))

        // Registered before the prefill below, so setText there already reaches this watcher.
        binding.searchEdit.addTextChangedListener(SearchTextWatcher(this))

        binding.searchEdit.setOnEditorActionListener(SearchEditorActionListener(this, 1))

        binding.searchEdit.onFocusChangeListener = SearchFocusListener(this)

        loadHotWords()

        // 位置固定为101
        val viewPositionData = HomeViewModel.getShowInfoSimple(platformRepository, "101", 0, IgnoreSearchError.instance as (Throwable) -> Unit)
        val bannerLoader = BannerLoader(this)
        viewPositionData.observe(this, ActionObserver(bannerLoader, 0))

        // Hiding the suggestions after setText leaves the list hidden whatever the text watcher
        // did with the prefilled text.
        if (!defaultKeywords.isNullOrEmpty()) {
            binding.searchEdit.setText(defaultKeywords)
            binding.searchEdit.requestFocus()
            binding.searchEdit.setSelection(defaultKeywords.length)
            setSuggestionsVisible(false)
        }

        // Fires once each suggestion reply has been stored in suggestions.
        LiveEventBus.get<Any>("refresh_lenovo").observe(this, ChangeObserver(this, 10))

        binding.contentLayout.visibility = View.VISIBLE
        setHistoryVisible(true)

        // Must come after the click listener is set, since performClick goes through that
        // listener.
        if (isFromSearchIntent) binding.searchButton.performClick()

        // 刷新授权状态
        val userAuthData = ProductRepository.requestWithDefaults(authViewModel.value)
        // Only a status carrying pdd true changes anything: the stored user's pddAuthStatus
        // becomes 1, it is saved, and "pdd_auth_success" is posted; other replies are ignored.
        userAuthData.observe(this, CallbackObserver({ it: AuthStatusInfo? ->
            if (it != null && it.pdd) {
                val pddAuthStatus: Int? = 1
                val userInfo = UserStore.loadUser()
                userInfo?.pddAuthStatus = pddAuthStatus ?: 0
                UserStore.saveUser(userInfo)
                LiveEventBus.get<Any>("pdd_auth_success").post("")
            }
        }, 29))
    }

    /**
     * Builds one tab per platform, all with the same colours and sizes, then selects the one whose
     * platformType matches the intent.
     */
    fun setupTabs(platformTabDataList: ArrayList<HomePlatForm>) {
        val tabs = ArrayList<JTabTopInfo<*>>()
        for (value in platformTabDataList) {
            tabs.add(
                JTabTopInfo(
                    value.name,
                    "#666666",
                    "#27171B",
                    14f, 16f,
                    true, getDp(5)
                )
            )
        }
        binding.tabLayout.setDivideEquallyMode(false)
        binding.tabLayout.inflateInfo(tabs)

        var selectedIndex = DEFAULT_INT

        // First match wins; for example, with currentPlatformType 3 and types [1, 3, 5] the index
        // is 1, and with no match it stays 0.
        for (i in platformTabDataList.indices) {
            val data = platformTabDataList[i]
            if (data.platformType == currentPlatformType) {
                selectedIndex = i
                break
            }
        }
        CJLog.d(
            "INIT_SELECTED_PLATFORM",
            "initSelectedPlatform = $currentPlatformType , cueSelectedTab = $selectedIndex"
        )

        val initSelectedTabInfo = tabs[selectedIndex]
        binding.tabLayout.defaultSelected(initSelectedTabInfo)
        binding.tabLayout.setIndicatorStyle(getDp(10), getDp(6), R.color.blue_6b98ff)
        
        binding.tabLayout.addTabSelectedChangeListener(TabSwitchListener(this))
        // Moves the pager to the same index so the opening page matches the highlighted tab.
        binding.viewPager.currentItem = selectedIndex
    }

    /**
     * Each fragment receives its platform type and the current defaultKeywords, so this must run
     * after initData has read the intent.
     */
    fun setupViewPager(platformTabDataList: ArrayList<HomePlatForm>) {
        val fragments = arrayListOf<Fragment>()
        platformTabDataList.forEach { data ->
            val fragment = SearchResultFragment()
            fragment.arguments = Bundle().apply {
                putInt("platform", data.platformType)
                putString("defaultKeywords", defaultKeywords)
            }
            fragments.add(fragment)
        }

        val adapter = TabFragmentAdapter(this, fragments, 3)
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(ViewPagerListener(this))

        // 反射修改VP的滑动灵敏度
        try {
            val recyclerViewField: Field =
                ViewPager2::class.java.getDeclaredField("j")
            recyclerViewField.isAccessible = true
            val recyclerView: RecyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView
            val touchSlopField: Field =
                RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop: Int = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 4)
        } catch (ignored: Exception) {
            // do nothing
        }
    }

    /**
     * Undoes one layer per press: first the suggestion list, then the result view back to history
     * and the first tab, and only then closes the screen.
     */
    override fun onBackPressed() {
        when {
            isSuggestionVisible -> {
                setSuggestionsVisible(false)
                binding.searchEdit.clearFocus()
            }

            !showSearchWord -> {
                binding.searchEdit.setText("")
                binding.tabLayout.select(0)
                setHistoryVisible(true)
            }

            else -> super.onBackPressed()
        }
    }

    /**
     * Checks the stored user on every resume; the auth request is sent again only when
     * pddAuthStatus is exactly 0.
     */
    override fun onResume() {
        super.onResume()
        // 检查拼多多授权
        val userInfoData = MMkvUtil.get("user_info_data", "").toString()
        // Empty or unparsable JSON yields null, which skips the request.
        val userInfo = if (userInfoData.isEmpty()) null else try {
            Gson().fromJson(userInfoData, User::class.java)
        } catch (e: Exception) {
            null
        }
        if (userInfo?.pddAuthStatus == 0) {
            ProductRepository.requestWithDefaults(authViewModel.value)
        }
    }

    /**
     * Empties the shown list at once, records the key used to filter replies, and starts a new
     * thread; earlier threads keep running, but their replies are discarded.
     */
    fun fetchSuggestions(key: String) {
        suggestions?.clear()
        suggestAdapter.setList(suggestions)
        latestSuggestKey = key
        LenovoSuggestThread(key, this).start()
    }

    /**
     * showSearchWord always mirrors the history view's visibility, which onBackPressed relies on.
     */
    fun setHistoryVisible(show: Boolean) {
        showSearchWord = show
        binding.historyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * isSuggestionVisible always mirrors the suggestion list's visibility.
     */
    fun setSuggestionsVisible(show: Boolean) {
        isSuggestionVisible = show
        binding.suggestList.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun loadHotWords() {
        // The empty error handler means a failed request leaves the hot words unchanged.
        val data = searchViewModel2.apiRequest(QuerySugHotKeywordJob(searchViewModel2)) { }
        data.observe(this, ModeObserver({ it: TQListResponse<String>? ->
            binding.historyView.setHotWords(it?.list?.let {
                it.map {
                    KeywordsEntity(it)
                }.toMutableList()
            })
        }, 0))
    }
}
