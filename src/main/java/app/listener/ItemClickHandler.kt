/*
 * Routes list clicks from several screens to their next step, chosen by the integer action fixed
 * at construction. One class serves as item-click, item-child-click and open-app status listener.
 * Each action branch casts owner and target to the pair of types it expects, then reads the
 * clicked row from the data list held by one of them. Most item-click branches open the goods
 * detail screen, usually with an EventLog built from host-screen fields. Action 6 routes to the
 * goods list by path, and action 9 switches the order platform filter. Child clicks handle the
 * share invite-code toggle and the collection list's select and uncollect actions.
 */
package app.listener

import com.chad.library.adapter.base.BaseQuickAdapter as BaseEnterAdapter
import android.app.Activity
import android.view.View
import app.binding.ActivityOrderBinding
import app.collect.listener.AdapterUpdateCallback
import app.collect.listener.SearchGoodsAdapter
import app.dialog2.ShareDialog
import app.home.adapter.CategoryAdapter
import app.home.category.CategoryGoodsFragment
import app.home.category.ChangeObserver
import app.tormetro.ui.GoodsHelpFragment
import app.tormetro.ui.GoodsItemOptionProvider
import app.tormetro.ui.GoodsItemProvider
import app.hotsale.RankListFragment
import app.init.DeferredAction as StatusRunnable
import app.search.SearchResultFragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.drareto.valsania.detail.CreateShareActivity
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.model.CollectGoods
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import com.drareto.valsania.tormetro.ShellerGoodsActivity
import com.drareto.valsania.tormetro.entity.GoodsData
import com.drareto.valsania.home.GoodsListActivity
import com.drareto.valsania.home.bean.HomeCategory
import com.drareto.valsania.maidian.EventLog
import com.drareto.valsania.mine.collect.CollectActivity
import com.drareto.valsania.order.OrderActivity
import com.drareto.valsania.order.entity.OrderPlatform
import com.cj.common.R
import com.cj.common.log.CJLog
import com.cj.common.popwindow.CJBasePopWindow
import com.kepler.jd.Listener.OpenAppAction
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import app.hotsale.adapter.RankListAdapter as HotSelGoodsAdapter
import valsania.detail.adapter.DetailMultiAdapter
import valsania.detail.adapter.GoodsCouponProvider
import valsania.detail.adapter.PictureOrPlatformAdapter

// action 决定 owner 与 target 的实际类型以及对应的点击逻辑
class ItemClickHandler(val action: Int, val owner: Any?, val target: Any?) : ItemClickListener,
    OnItemChildClickListener, OpenAppAction {
    /**
     * Each action fixes the types of owner and target. The casts throw ClassCastException
     * when they don't match. Values not listed, including 1 and 8, fall to the search branch at
     * the end.
     */
    override fun onItemClick(adapter: BaseEnterAdapter<*, *>, view: View, position: Int) {
        // Rows are read from owner's or target's data list, not from the adapter argument, so
        // position has to index that list.
        when (action) {
            0->{
                owner as GoodsDetailActivity
                target as GoodsCouponProvider
                // goodsId and platformType are forced non-null with !!, so a row missing either
                // throws NullPointerException. No seller id or EventLog is passed in this branch.
                GoodsDetailActivity.Launcher.launch(owner,(target.data[position] as GoodsInfo).goodsId!!,
                    (target.data[position] as GoodsInfo).platformType!!, "", (target.data[position] as GoodsInfo).goodsSign, null)
            }
            2->{
                owner as GoodsItemOptionProvider
                target as GoodsHelpFragment
                // The fragment's context launches the screen. The EventLog takes its first two
                // fields from the fragment's helpSellName and helpSellId, and a null goodsId
                // becomes an empty string.
                target.requireContext().run {
                    (owner.data[position] as GoodsData).also {
                        GoodsDetailActivity.Launcher.launch(
                            this, it.goodsId ?: "", it.platformType.toInt(), "", it.goodsSign, it.sellerId,
                            EventLog(
                                target.helpSellName,
                                target.helpSellId, it.platformType,
                                it.goodsId ?: "",
                                "img",
                                "1"
                            )
                        )
                    }
                }
            }
            3->{
                owner as GoodsItemOptionProvider
                target as ShellerGoodsActivity
                // Here the row is used without a cast to GoodsData and the activity itself is the
                // launch context. The EventLog is tagged with the activity's enterId and from, and
                // its last field is "1" as in action 2.
                owner.data.get(position).also {
                    GoodsDetailActivity.Launcher.launch(target, it.goodsId ?: "", it.platformType.toInt(), "", it.goodsSign, it.sellerId,
                        EventLog(
                            target.enterId,
                            target.from, it.platformType,
                            it.goodsId ?: "",
                            "img",
                            "1"
                        )
                    )
                }
            }
            4->{
                owner as GoodsItemProvider
                target as GoodsListActivity
                (owner.data.get(position) as GoodsData).also {
                    // This is the same launch as action 3, except the provider is
                    // GoodsItemProvider, the row is cast to GoodsData and the last EventLog field
                    // is "0".
                    GoodsDetailActivity.Launcher.launch(target, it.goodsId ?: "", it.platformType.toInt(), "", it.goodsSign, it.sellerId,
                        EventLog(
                            target.enterId,
                            target.from, it.platformType,
                            it.goodsId ?: "",
                            "img",
                            "0"
                        )
                    )
                }
            }
            5->{
                owner as GoodsItemProvider
                // The category list passes its fragment, the 百亿补贴 list of GoodsListActivity itself.
                (if (target is GoodsListActivity) target else (target as CategoryGoodsFragment).requireContext()).run {
                    (owner.data.get(position) as GoodsData).also {
                        // No EventLog is passed here, whichever host supplied the context.
                        GoodsDetailActivity.Launcher.launch(this, it.goodsId ?: "", it.platformType.toInt(), "", it.goodsSign, it.sellerId)
                    }
                }
            }
            6->{
                owner as CategoryGoodsFragment
                target as CategoryAdapter
                // This branch navigates by route path instead of launching the detail screen. The
                // extras pair the fragment's categoryId with the clicked sub-category's id and
                // name.
                val postcard: Postcard = ARouter.getInstance().build("/app/goodslist")
                postcard
                        .withString("type", "subcategory")
                        .withString("categotyId", owner.categoryId)
                        .withString(
                            "subCategoryId",
                            (target.data[position] as HomeCategory.SubCategory).id
                        )
                        .withString(
                            "title",
                            (target.data[position] as HomeCategory.SubCategory).name
                        )
                        .navigation()
            }
            7->{
                owner as HotSelGoodsAdapter
                target as RankListFragment
                owner.data[position].also {
                    // The EventLog label joins the platform name and the selected sub-rank name,
                    // using index 0 when target.position is null. A platform named A with sub-rank
                    // B at that index gives "A-B".
                    GoodsDetailActivity.Launcher.launch(target.requireContext(), it.goodsId ?: "", it.platformType.toInt(), "", it.goodsSign, it.sellerId,
                        EventLog(
                            target.platform.name + "-" + target.platform.subRankType[target.position ?: 0].name,
                            "hotSell", it.platformType,
                            it.goodsId ?: "",
                            "img",
                            "0"
                        )
                    )
                }
            }
            9->{
                owner as OrderActivity
                target as PictureOrPlatformAdapter
                (owner.popupWindow.value as CJBasePopWindow).dissmiss()
                if (owner.tabIndex == position) {
                    return
                }
                // keyword and the platform label are both set before refreshCurrentTab is called.
                owner.keyword = (target.data[position]  as OrderPlatform).type
                (owner.binding as ActivityOrderBinding).tvPlatform.text =
                    (target.data[position] as OrderPlatform).name
                owner.refreshCurrentTab()
                (target.getItem(owner.tabIndex) as OrderPlatform).check=false
                target.notifyItemChanged(owner.tabIndex)
                (target.getItem(position)as OrderPlatform).check=true
                target.notifyItemChanged(position)
                owner.tabIndex = position
            }else ->{
            owner as GoodsItemProvider
            target as SearchResultFragment
            (owner.data[position] as GoodsData).also {
                // The search branch passes an empty first EventLog field and forwards the row's
                // source as a named argument.
                GoodsDetailActivity.Launcher.launch(target.requireContext(), it.goodsId ?: "", it.platformType.toInt(), "", it.goodsSign, it.sellerId,
                    EventLog(
                        "",
                        "search", it.platformType,
                        it.goodsId ?: "",
                        "img",
                        "0"
                    ),
                    source = it.source,
                )
            }
        }
        }

    }

    override fun onItemChildClick(adapter: BaseEnterAdapter<*, *>, view: View, position: Int) {
        // Only action 1 is the share-dialog case. Every other action treats owner as the
        // collection adapter and target as CollectActivity.
        when (action) {
            1->{
                owner as ShareDialog
                target as DetailMultiAdapter
                // Only the first item carries the invite-code toggle. baseEnabled mirrors hasCode
                // after the flip, and owner.context must be a CreateShareActivity.
                if (position == 0 && view.id == R.id.ll_show_invite_code) {
                    (adapter.data.get(position) as PictureInfo).hasCode =! (adapter.data.get(position) as PictureInfo).hasCode
                    (owner.hostContext as CreateShareActivity).baseEnabled=(adapter.data.get(position) as PictureInfo).hasCode
                    CJLog.e("inviteCode"+(owner.hostContext as CreateShareActivity).baseEnabled)
                    // Only the toggled row is redrawn.
                    target.notifyItemChanged(position)
                }
            }
            else->{
                owner as SearchGoodsAdapter
                target as CollectActivity
                view.run {
                    when (id) {
                        // A tap on the card toggles selection in edit mode and opens the detail
                        // screen otherwise.
                        R.id.content -> {
                            if (owner.editMode) {
                                // The count moves before the flag flips. With selectedCount 2, an
                                // unselected row raises it to 3 and becomes selected, and a second
                                // tap restores both.
                                if (!owner.data[position].isSelected) {
                                    target.selectedCount++
                                } else {
                                    target.selectedCount--
                                }
                                owner.data[position].isSelected =
                                    !owner.data[position].isSelected
                                owner.notifyItemChanged(position)
                                // refreshSelection runs after the row is redrawn, when
                                // selectedCount already includes this change.
                                target.refreshSelection()
                            } else {
                                // Only goodsId and platform are passed, with no sign, seller or
                                // EventLog.
                                GoodsDetailActivity.Launcher.launch(
                                    target,
                                    owner.data[position].goodsId,
                                    owner.data[position].platformType.toInt()
                                )
                            }
                        }
                        // The checkbox toggles selection in either mode, using the same
                        // count-then-flip order as the edit-mode card tap.
                        R.id.iv_goods_select -> {
                            if (!owner.data[position].isSelected) {
                                target.selectedCount++
                            } else {
                                target.selectedCount--
                            }
                            owner.data[position].isSelected =
                                !owner.data[position].isSelected
                            owner.notifyItemChanged(position)
                            target.refreshSelection()
                        }
                        R.id.tv_cancel_collect -> {
                            // The single item is wrapped in an ArrayList for the batch call. The
                            // returned result is observed with the activity as lifecycle owner,
                            // and AdapterUpdateCallback receives the position, adapter and
                            // activity to act on it.
                            target.collectViewModel.collectGoodsBatch(
                                arrayListOf(*
                                    arrayOf(
                                        CollectGoods(
                                            owner.data[position].goodsId,
                                            owner.data[position].platformType.toInt()
                                        )
                                    )

                                )
                            ).observe(
                                target, ChangeObserver(
                                    AdapterUpdateCallback(position, owner, target), 0
                            )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * The status is handed to the UI thread through the activity. In this mode owner must be
     * an Activity and target a String or null. msg is not passed on.
     */
    override fun onStatus(code: Int, msg: String?) {
        (owner as Activity).runOnUiThread(StatusRunnable(owner, code, target as String?))
    }
}
