/*
 * Routes item clicks, long clicks, list refreshes and upload progress from many screens through
 * one listener class, choosing behaviour by the integer type given at construction. Each branch
 * casts owner and extra to the pair of objects that screen supplies and reads the tapped row from
 * the adapter's data at the given position. It then toggles a selection, opens a detail, web or
 * media screen, requests a permission, or starts a share. Item clicks are forwarded to the
 * long-click handler, so both run the same branches. The type and the objects passed must match,
 * since a mismatched pair throws ClassCastException at the first cast.
 */
package app.click

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.drareto.cjphotopicker.PhotoPickerActivity
import com.drareto.cjphotopicker.PhotoSaveListener
import com.drareto.valsania.R
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.GroupBuyDetailActivity
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import com.drareto.valsania.tormetro.ShellerGoodsActivity
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.home.GoodsListActivity
import com.drareto.valsania.home.GoodsListFragment
import com.drareto.valsania.login.entity.User
import com.drareto.valsania.maidian.EventLog
import com.drareto.valsania.mine.media.MediaActivity
import com.drareto.valsania.mine.msg.act.NewbieGuideListActivity
import com.drareto.valsania.mine.msg.entity.GuideInfo
import com.drareto.valsania.mine.msg.entity.MsgInfo
import com.drareto.valsania.mine.msg.entity.UrlInfo
import com.drareto.valsania.order.entity.OrderItem
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.log.CJLog
import com.cj.common.permission.CJPermissionMgr
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import common.WechatApiHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseEnterAdapter
import app.tormetro.ui.GoodsHelpFragment
import app.tormetro.ui.GoodsItemOptionProvider
import app.tormetro.ui.GoodsItemProvider
import app.tormetro.viewmodel.HelpShellerViewModel
import app.home.category.DailyGoodsFragment
import app.home.category.HomePlatformFragment
import app.home.adapter.GoodsListItemProvider
import app.home.adapter.PlatformAdapter
import app.imagepick.PermissionCallback
import app.order.OrderListFragment
import app.order.ui.OrderItemProvider
import app.photopicker.PhotoPickerAdapter
import app.photopicker.model.PhotoItem
import app.binding.HomeFragmentBinding2
import app.oss.upload.OssUploader
import app.click2.DispatchRunnable
import app.click2.EventForwarder
import app.search.SearchResultFragment
import app.binding.ToggleBinding
import app.init.JumpDispatcher
import adapter.GoodsCardProvider
import com.drareto.valsania.mine.msg.adapter.MessageListAdapter
import com.drareto.valsania.mine.msg.adapter.NewbieGuideAdapter
import listener.OnItemChildClickListener
import listener.OnItemChildLongClickListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * type stays fixed for the handler's life, and owner and extra are untyped so that one class can
 * serve adapters, fragments and activities. The pair each type expects is set only by the casts in
 * the branches below. onProgress and onRefresh ignore type entirely.
 */
class ItemClickHandler(val type:Int,val owner:Any?,val extra:Any?): OnItemChildClickListener,OnItemChildLongClickListener, com.chad.library.adapter.base.listener.OnItemClickListener, OSSProgressCallback<PutObjectRequest>, OnRefreshListener {
    override fun onItemChildClick(
        adapter: BaseEnterAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only type 1 has its own branch here. Every other type falls into the help-goods branch
        // and expects a GoodsItemOptionProvider with a ShellerGoodsActivity.
        when(type){
            1->{
                val goodsCardProvider=owner as GoodsItemOptionProvider;
                val fragmentholder=extra as GoodsHelpFragment;
                val item=goodsCardProvider.data.get(position) as GoodsData;
                if (view.id == R.id.iv_save) {
                    // The share payload holds a single picture: the row's cover image at index 0,
                    // with both flags true.
                    val GoodsList = ArrayList<PictureInfo>();
                    GoodsList.add(PictureInfo(0, goodsCardProvider.data.get(position).coverImg, true, true));
                    val viewModel = fragmentholder.goodsViewModel as HelpShellerViewModel
                    val collectId = goodsCardProvider.data.get(position).collectId
                    // Observing with the host activity ties the observer to the activity's
                    // lifecycle rather than the fragment's. The result reaches the fragment's
                    // ShareDataHandler, together with the item and picture list, through an
                    // EventForwarder tagged 18.
                    viewModel.shareInfo(collectId)
                        .observe(fragmentholder.requireActivity(),EventForwarder(
                            GoodsHelpFragment.ShareDataHandler(fragmentholder,item,GoodsList), 18
                        ));
                } else if (view.id == R.id.iv_check) {
                    // After the toggle, refreshItem redraws only this row; the totals below are
                    // then recomputed over the whole list.
                    item.isSelected=!item.isSelected;
                    goodsCardProvider.refreshItem(position);
                    // allSelected starts true and any unselected item clears it, while count
                    // tallies the selected ones. With three items of which two are selected,
                    // allSelected ends false and count is 2.
                    fragmentholder.allSelected = true
                    var count = 0
                    goodsCardProvider.data.forEach {
                        if (!it.isSelected) {
                            fragmentholder.allSelected = false
                        } else {
                            count++
                        }
                    }
                    fragmentholder.updateSelectedCount(count)
                }
            }
            else->{
                val provider = owner as GoodsItemOptionProvider;
                val fragment = extra as ShellerGoodsActivity;
                if (view.id == R.id.iv_save) {
                    val goodsData = provider.data.get(position) as GoodsData;
                    // An item with a non-empty collect id is shared at once. Otherwise it is first
                    // added through the view model, and CollectCallback, tagged 15, receives the
                    // result with the same goodsData. Integer.parseInt throws
                    // NumberFormatException if platformType is not numeric, and a null goodsId is
                    // sent as an empty string.
                    if (!TextUtils.isEmpty(goodsData.collectId)){
                        fragment.shareGoods(goodsData)
                    }else{
                        (fragment.viewModel as HelpShellerViewModel).addHelpGoods(
                            Integer.parseInt(goodsData.platformType),
                            goodsData.helpSellId,
                            goodsData.goodsId ?: ""
                        ).observe(fragment, EventForwarder(ShellerGoodsActivity.CollectCallback(fragment,goodsData), 15));
                    }
                }
            }
        }
    }

    // The adapters hand their item clicks here: they run the same branches.
    override fun onItemClick(adapter: BaseEnterAdapter<*, *>, view: View, position: Int) = onItemChildLongClick(adapter, view, position)

    override fun onItemChildLongClick(adapter: BaseEnterAdapter<*, *>,view: View, position: Int) {
        when(type){
            0->{
                val PhotoPickerActivity=owner as PhotoPickerActivity;
                val photoPickerAdapter=extra as PhotoPickerAdapter;
                // Row 0 of the picker is the camera tile, so photo rows start at position 1.
                if (position == 0) {
                    //拍照
                    if (CJPermissionMgr.hasPermission(
                            PhotoPickerActivity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        // With the permission already granted, the camera opens immediately. Both
                        // this path and the request path build a PhotoSaveListener from the same
                        // activity and adapter.
                        WechatApiHolder.openCamera(
                            PhotoPickerActivity,
                            PhotoSaveListener(
                                PhotoPickerActivity,
                                photoPickerAdapter
                            )
                        )
                    } else {
                        // Without the permission, the camera path continues only through the
                        // PermissionCallback, which wraps an equivalent listener.
                        CJPermissionMgr
                            .requstPermission(
                                PhotoPickerActivity,
                                arrayOf(Manifest.permission.CAMERA),
                                PermissionCallback(
                                    PhotoPickerActivity,
                                    PhotoSaveListener(
                                        PhotoPickerActivity,
                                        photoPickerAdapter
                                    )
                                )
                            )
                    }
                } else {
                    CJLog.i("当前文件路径：" + (photoPickerAdapter.data[position] as PhotoItem).path)
                    // Reading the old position before overwriting selectedPosition is what lets
                    // the previously selected row be redrawn.
                    val oldPosition = photoPickerAdapter.selectedPosition
                    if (oldPosition != position) { //选中项变化时，刷新原选中项和新选中项
                        photoPickerAdapter.selectedPosition = position
                        photoPickerAdapter.refreshItem(oldPosition)
                        photoPickerAdapter.refreshItem(position)
                    }
                }
            }
            3->{
                val platformAdapter=owner as PlatformAdapter;
                val fragment = extra as HomePlatformFragment;
                // selectedPosition is written before the check, and the check compares against the
                // fragment's currentPage, not the adapter's earlier selection.
                platformAdapter.selectedPosition = position
                val oldPosition = fragment.currentPage
                // With currentPage 0, a tap on 2 redraws rows 0 and 2 and smooth-scrolls the pager
                // to page 2; tapping 2 again redraws nothing. A null binding skips the page
                // change.
                if (position != oldPosition) {
                    platformAdapter.refreshItem(oldPosition)
                    platformAdapter.refreshItem(platformAdapter.selectedPosition)
                    (fragment.binding as HomeFragmentBinding2?)?.viewPager?.setCurrentItem(position, true)
                }
                // currentPage always follows the tap, so the next comparison starts from it.
                fragment.currentPage = platformAdapter.selectedPosition
            }
            4->{
                // Type 4 expects a GoodsItemProvider with a GoodsListFragment; typeDelivery opens
                // the detail screen.
                typeDelivery(owner,extra,position);
            }
            5->{
                val provider = owner as GoodsItemProvider;
                val activity = extra as GoodsListActivity;
                val goodsData=provider.data.get(position) as GoodsData
                // The tracking event takes enterId and from from the activity, with media "img".
                // platformType.toInt() throws if platformType is not a number, and a null goodsId
                // becomes an empty string.
                GoodsDetailActivity.launch(
                    activity,
                    goodsData.goodsId ?: "",
                    goodsData.platformType.toInt(),
                    partnerKey = "",
                    goodsSign = goodsData.goodsSign,
                    sellerId = goodsData.sellerId,
                    eventLog = EventLog(
                        activity.enterId,
                        activity.from,
                        goodsData.platformType,
                        goodsData.goodsId ?: "",
                        "img",
                        "0"
                    )
                )
            }
            6->{
                val fragment = owner as DailyGoodsFragment;
                val provider = extra as GoodsListItemProvider;
                // A tap while logged out only starts login and returns, before any flush or
                // navigation.
                if (!fragment.isLoggedIn()) { fragment.startLogin(); return }
                // Pending exposures are flushed on every logged-in tap, including rows whose type
                // matches no branch below.
                fragment.flushExposures()
                val data=provider.data.get(position) as GoodsData
                // data.type 0 opens goods detail and 1 dispatches the row's entry info with auth;
                // any other value does nothing beyond the flush.
                when(data.type){
                    0->{
                        // The event's media field is "video" when videoUrl is non-empty and "img"
                        // otherwise. specifyGoodsSign receives the row's source.
                        GoodsDetailActivity.launch(
                            requireContext = fragment.requireContext(),
                            goodsId = data.goodsId ?: "",
                            goodsOrigin = data.platformType.toInt(),
                            partnerKey = "",
                            goodsSign = data.goodsSign,
                            sellerId = data.sellerId,
                            eventLog = EventLog(
                                "",
                                "shouyeRecom",
                                data.platformType,
                                data.goodsId ?: "",
                                if (data.videoUrl.isNullOrEmpty()) "img" else "video",
                                "0"
                            ),
                            specifyGoodsSign = data.source
                        );
                    }
                    1->{
                        JumpDispatcher.dispatchWithAuth(
                            fragment.requireContext(),
                            data.enterInfo,
                            "shouyeRecomAdv"
                        );
                    }
                }
            }
            7->{
                val goodsCardProvider=owner as GoodsCardProvider;
                val rc=extra as RecyclerView;
                val item=goodsCardProvider.data.get(position) as GoodsInfo;
                // platformType!! throws NullPointerException when the platform is missing. Unlike
                // the other detail launches, this one passes no tracking event but does pass
                // customId.
                GoodsDetailActivity.launch(rc.context,item.goodsId?:"",item.platformType!!, partnerKey = "",goodsSign=item.goodsSign,sellerId=item.sellerId,customId=item.customId);
            }
            8->{
                val messageAdapter = owner as MessageListAdapter;
                val recyclerView = extra as RecyclerView;
                // The stored user JSON is read under a fixed key. An empty string and a parse
                // failure both leave user null.
                val userJson = MMkvUtil.get("user_info_data", "").toString()
                val user: User? = if (!TextUtils.isEmpty(userJson)) {
                    try {
                        Gson().fromJson(userJson, User::class.java) as User
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // Opens the in-app web route with a message-detail page whose query carries
                // user?.id and the tapped message's id.
                ARouter.getInstance()
                    .build("/app/normalWeb")
                    .withString("url", "https://mobile.app.example/h5.html#/msgDetails?userId=${user?.id}&msgDetailId=${(messageAdapter.data[position] as MsgInfo).id}")
                    .navigation();
                // isRead is compared with the string "1", so any other value, null included,
                // counts as unread. For unread rows, a DispatchRunnable holding the position, 1
                // and the adapter is posted on the list 200 ms after navigation starts.
                if((messageAdapter.data[position] as MsgInfo).isRead!="1"){
                    recyclerView.postDelayed(DispatchRunnable(position, 1, messageAdapter), 200);
                }
            }
            9->{
                val activity = owner as NewbieGuideListActivity;
                val guideAdapter = extra as NewbieGuideAdapter;
                // Guides without a video URL ignore the tap.
                val url = (guideAdapter.data[position] as GuideInfo).vUrl;
                if (url != null) {
                    val urlinfo = UrlInfo();
                    // MediaActivity receives a one-item list holding a UrlInfo of type 2, index 0,
                    // and the "example" flag set true.
                    urlinfo.type = 2;
                    urlinfo.fileAddress = url;
                    val intent = Intent(activity, MediaActivity::class.java);
                    val bundle = Bundle();
                    bundle.putSerializable("media", arrayListOf(urlinfo));
                    bundle.putInt("index", 0);
                    bundle.putBoolean("example", true);
                    intent.putExtras(bundle);
                    activity.startActivity(intent)
                }
            }
            else -> {
                // The default branch covers type 2 and any other unlisted type, and expects an
                // OrderItemProvider with an OrderListFragment.
                val provider = owner as OrderItemProvider;
                val fragment = extra as OrderListFragment;
                val item = provider.data.get(position) as OrderItem;
                // jumpToGoodsDetail is nullable: only true navigates, while null and false both
                // ignore the tap.
                if (item.jumpToGoodsDetail == true) {
                    // goodsType 90 opens group-buy detail with the fixed arguments 6 and 1 and
                    // three empty strings. Any other type opens goods detail, passing goodsId also
                    // as goodsSign and converting platform with toInt().
                    if (item.goodsType != 90) {
                        GoodsDetailActivity.launch(
                            requireContext = fragment.requireContext(),
                            goodsId = item.goodsId ?: "",
                            goodsOrigin = item.platform.toInt(),
                            partnerKey = "",
                            goodsSign = item.goodsId,
                            sellerId = item.sellerId
                        )
                    } else {
                        GroupBuyDetailActivity.Navigator.start(
                            fragment.requireContext(),
                            item.goodsId ?: "",
                            6,
                            1,
                            "",
                            "",
                            ""
                        )
                    }
                }
            }
        }
    }

    /**
     * The request and both sizes are ignored. Each progress callback calls onStart on the listener
     * held in extra, and a null extra does nothing.
     */
    override fun onProgress(
        putObjectRequest: PutObjectRequest,
        currentSize: Long,
        totalSize: Long
    ) {
        val uploadlistener = extra as OssUploader.UploadListener?
        uploadlistener?.onStart()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 重置到第一页，重新加载
        val fragment = owner as SearchResultFragment
        val binding = extra as ToggleBinding
        // Resetting to page 1 and re-enabling load more before loadData makes the reload fetch a
        // fresh first page and lets further pages load after it.
        fragment.currentPage = 1
        binding.refreshLayout.setEnableLoadMore(true)
        fragment.loadData()
    }

    /**
     * Used by type 4, this matches the type 5 launch except that context, enterId and from come
     * from a GoodsListFragment. Its parameters shadow the class properties of the same names.
     */
    private fun typeDelivery(owner:Any?,extra:Any?,position:Int){
        val provider = owner as GoodsItemProvider;
        val fragment = extra as GoodsListFragment;
        val data=provider.data.get(position) as GoodsData
        GoodsDetailActivity.launch(
            fragment.requireContext(),
            data.goodsId ?: "",
            data.platformType.toInt(),
            partnerKey = "",
            goodsSign = data.goodsSign,
            sellerId = data.sellerId,
            eventLog = EventLog(
                fragment.enterId,
                fragment.from,
                data.platformType,
                data.goodsId ?: "",
                "img",
                "0"
            )
        );
    }
}
