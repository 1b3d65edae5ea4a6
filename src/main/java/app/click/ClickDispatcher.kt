/*
 * Routes a click to one of 29 numbered behaviours, or a fallback, chosen by an integer action
 * code, so one listener class serves many screens, dialogs and fragments. The constructor pairs
 * the code with a target object, and onClick casts that target to the type its branch expects
 * before calling into it; a mismatched pair throws ClassCastException only when the click happens.
 * Most branches finish an activity or dismiss a dialog. Others scroll lists to the top, pass work
 * on through LiveEventBus channels, store search keywords with MMkvUtil and Gson, or post a
 * delayed DispatchRunnable.
 */
package app.click

import android.app.ActivityOptions
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountdownBinding
import app.binding.FansSearchBinding
import app.binding.OrderListBinding
import app.binding.RankListBinding
import app.binding.SearchBinding
import app.binding.UserInfoBinding
import app.binding.VideoPlayerBinding
import com.drareto.cjphotopicker.ClipImageActivity
import com.drareto.cjphotopicker.PhotoPickerActivity
import com.drareto.valsania.MainActivity
import com.drareto.valsania.R
import com.drareto.valsania.SplashActivity
import com.drareto.valsania.auth.activity.TBAuthActivity
import com.drareto.valsania.detail.GalleryActivity
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.GroupBuyDetailActivity
import com.drareto.valsania.tormetro.HelpSellManagementActivity
import com.drareto.valsania.login.AddInviteCodeActivity
import com.drareto.valsania.login.LoginActivity
import com.drareto.valsania.login.LoginForPhoneActivity
import com.drareto.valsania.mine.fans.act.FansAboutActivity
import com.drareto.valsania.mine.fans.act.FansListActivity
import com.drareto.valsania.mine.fans.act.FansSearchActivity
import com.drareto.valsania.mine.invite.InviteFriendsActivity
import com.drareto.valsania.mine.withdrawal.act.ReturnsDetailedListActivity
import com.drareto.valsania.order.OrderActivity
import com.drareto.valsania.search.activity.SearchActivity
import com.drareto.valsania.search.entity.KeywordsEntity
import com.drareto.valsania.search.widget.ConfirmDialog
import com.drareto.valsania.search.widget.HistoryClearListener
import com.drareto.valsania.search.widget.HistoryView
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.permission.CJPermissionMgr
import com.cj.common.popwindow.CJBasePopWindow
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import app.dialog2.CollectConfirmDialog
import app.dialog2.RemarkEditDialog
import app.dialog2.ShareDialog
import app.dialog2.ShareTipDialog
import app.dialog2.UserInfoDialog
import gallery.GalleryImageFragment
import gallery.GalleryVideoFragment
import gallery.VideoPageFragment
import searchhistory.SearchHistory as SearchHistoryCache
import app.hotsale.HotSaleFragment
import app.hotsale.RankListFragment
import app.mediaview.VideoPlayerFragment
import app.order.OrderListFragment
import app.ui.runner.DispatchRunnable
import app.channelflow.internal.ToastUtil

/**
 * Both properties are public and fixed at construction; target must be an instance of the type
 * that the branch for action casts to.
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // No branch checks the target's type before casting it, and any code without its own
        // branch, including negative values, reaches the else branch.
        when (action) {
            0 -> {
                val clipImageActivity = this.target as ClipImageActivity
                clipImageActivity.finish()
            }
            1 -> {
                val photoPickerActivity = this.target as PhotoPickerActivity
                photoPickerActivity.finish()
            }
            2 -> {
                val splashActivity = this.target as SplashActivity
                // The flag is set before jumpToMain(null) runs, so any check of jumpDone made
                // during or after the jump already sees true.
                splashActivity.jumpDone = true
                splashActivity.jumpToMain(null)
            }
            3 -> {
                val tbAuthActivity = this.target as TBAuthActivity
                tbAuthActivity.finish()
            }
            4 -> {
                val galleryImageFragment = this.target as GalleryImageFragment
                // The gallery opens differently depending on the host: a group-buy page builds the
                // GalleryActivity intent itself, starting at the banner's current page. Any other
                // host is cast to GoodsDetailActivity, which throws if the host is another type or
                // the fragment is detached.
                if (galleryImageFragment.activity is GroupBuyDetailActivity) {
                    val activity2 = galleryImageFragment.activity as GroupBuyDetailActivity
                    val index = activity2.binding.vpBanner.currentItem
                    val intent = Intent(activity2, GalleryActivity::class.java)
                        .putExtra("video_url", activity2.goodsInfo?.videoUrl)
                        .putExtra("index", index)
                        .putExtra("image_list", activity2.pendingUrls)
                        .putExtra("goods_info", activity2.goodsInfo)
                    // The shared-element transition pairs the banner with the name viewpager, so
                    // the destination needs a view with that transition name for the animation to
                    // link the two.
                    activity2.startActivity(
                        intent,
                        ActivityOptions.makeSceneTransitionAnimation(
                            activity2,
                            activity2.binding.vpBanner,
                            "viewpager"
                        ).toBundle()
                    )
                } else {
                    (galleryImageFragment.activity as GoodsDetailActivity).openGallery()
                }
            }
            5 -> {
                val videoPageFragment = this.target as VideoPageFragment
                (videoPageFragment.activity as GoodsDetailActivity).openGallery()
            }
            6 -> {
                val galleryVideoFragment = this.target as GalleryVideoFragment
                val activity = galleryVideoFragment.activity
                // finishAfterTransition lets any return transition play before the activity
                // closes; if the fragment has no activity, the safe call does nothing.
                activity?.finishAfterTransition()
            }
            7 -> {
                val collectConfirmDialog = this.target as CollectConfirmDialog
                // The listener is notified before the dialog closes, and a null listener just
                // means the dialog closes with no callback.
                collectConfirmDialog.listener?.onConfirm()
                collectConfirmDialog.dismiss()
            }
            8 -> {
                val remarkEditDialog = this.target as RemarkEditDialog
                remarkEditDialog.dismiss()
            }
            9 -> {
                val shareDialog = this.target as ShareDialog
                val context = shareDialog.hostContext
                // Permissions are requested only when the host context is a FragmentActivity; with
                // any other context the click has no effect. The dialog itself is passed as the
                // third argument.
                if (context is FragmentActivity) {
                    val strArr = arrayOf(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                    CJPermissionMgr.requstPermission(
                        context,
                        strArr,
                        shareDialog
                    )
                }
            }
            10 -> {
                val userInfoDialog = this.target as UserInfoDialog
                val callback = userInfoDialog.callback
                // The callback receives the checkbox's isSelected state rather than a checked
                // state, and this branch leaves the dialog open.
                callback?.onResult((userInfoDialog.binding as UserInfoBinding).checkbox.isSelected)
            }
            11 -> {
                val shareTipDialog = this.target as ShareTipDialog
                shareTipDialog.dismiss()
            }
            12 -> {
                val helpSellManagementActivity = this.target as HelpSellManagementActivity
                helpSellManagementActivity.finish()
            }
            13 -> {
                val countdownBinding = this.target as CountdownBinding
                // Forwards the click to the action button, so this view runs whatever listener
                // that button has.
                countdownBinding.actionButton.performClick()
            }
            14 -> {
                val rankListFragment = this.target as RankListFragment
                val rankListBinding = rankListFragment.binding as RankListBinding?
                rankListBinding?.recyclerView?.scrollToPosition(0)
                // Resetting scrollOffset together with the scroll to position 0 keeps the stored
                // offset in step with the list.
                rankListFragment.scrollOffset = 0
                view.apply {
                    // 8 is View.GONE, so the clicked view hides itself before the close message
                    // goes out on the postBehavior channel.
                    visibility = 8
                }
                LiveEventBus.get<Any>("postBehavior").post("close")
            }
            15 -> {
                val hotSaleFragment = this.target as HotSaleFragment
                // The method is called by the name dissmiss, as it stands.
                hotSaleFragment.popupWindow.dissmiss()
            }
            16 -> {
                val addInviteCodeActivity = this.target as AddInviteCodeActivity
                addInviteCodeActivity.finish()
            }
            17 -> {
                val loginActivity = this.target as LoginActivity
                // If MainActivity is already running, the login screen just closes. Otherwise
                // MainActivity is started first and login then finishes, so either path ends on
                // the main screen.
                if (loginActivity.isMainActivityRunning()) {
                    loginActivity.finish()
                } else {
                    loginActivity.startActivity(
                        Intent(
                            loginActivity,
                            MainActivity::class.java
                        )
                    )
                    loginActivity.finish()
                }
            }
            18 -> {
                val loginForPhoneActivity = this.target as LoginForPhoneActivity
                loginForPhoneActivity.finish()
            }
            19 -> {
                val recyclerView = this.target as RecyclerView
                recyclerView.scrollToPosition(0)
            }
            20 -> {
                val fansAboutActivity = this.target as FansAboutActivity
                fansAboutActivity.finish()
            }
            21 -> {
                val fansListActivity = this.target as FansListActivity
                fansListActivity.finish()
            }
            22 -> {
                val fansSearchActivity = this.target as FansSearchActivity
                // The trimmed copy only rejects empty or blank input; the text posted later is
                // read again without trimming.
                val obj = (fansSearchActivity.binding as FansSearchBinding).searchEdit.text.toString().trim()
                if (obj.isEmpty()) {
                    ToastUtil.showToast("请输入粉丝昵称或手机号")
                } else {
                    try {
                        // Hiding the keyboard is best effort: any exception is printed and the
                        // search still goes ahead. The flag 2 is HIDE_NOT_ALWAYS.
                        val currentFocus: View? = fansSearchActivity.currentFocus
                        if (currentFocus != null) {
                            (fansSearchActivity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                                currentFocus.windowToken,
                                2
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    (fansSearchActivity.binding as FansSearchBinding).searchEdit.clearFocus()
                    val obj2 = (fansSearchActivity.binding as FansSearchBinding).searchEdit.text.toString()
                    // Subscribers to fans_search receive the raw field text, including any leading
                    // or trailing spaces.
                    LiveEventBus.get<Any>("fans_search").post(obj2)
                }
            }
            23 -> {
                val inviteFriendsActivity = this.target as InviteFriendsActivity
                // TextUtils.isEmpty is true for null or a zero-length link, and in that case the
                // tap loads the invite info instead of sharing.
                if (TextUtils.isEmpty(inviteFriendsActivity.shareLink)) {
                    inviteFriendsActivity.loadInviteInfo()
                } else {
                    // Every {} is replaced case-sensitively with the invite code and the result is
                    // stored back, so later taps find no placeholder left and share the same text.
                    inviteFriendsActivity.shareMessage =
                        inviteFriendsActivity.shareMessage.replace("{}", inviteFriendsActivity.inviteCode, false)
                    inviteFriendsActivity.showShareText(inviteFriendsActivity.shareMessage)
                }
            }
            24 -> {
                val videoPlayerFragment = this.target as VideoPlayerFragment
                videoPlayerFragment.player.pause()
                val coverView: ImageView? = (videoPlayerFragment.binding as VideoPlayerBinding?)?.coverView
                // 8 is View.GONE; the cover is hidden as the player pauses, and the safe calls
                // skip this when the binding is null.
                coverView?.visibility = 8
            }
            25 -> {
                val returnsDetailedListActivity = this.target as ReturnsDetailedListActivity
                returnsDetailedListActivity.finish()
            }
            26 -> {
                val orderListFragment = this.target as OrderListFragment
                val orderListBinding = orderListFragment.binding as OrderListBinding?
                orderListBinding?.recyclerView?.scrollToPosition(0)
                // The cast throws if the fragment's host is not an OrderActivity or the fragment
                // is detached.
                val orderActivity = orderListFragment.activity as OrderActivity
                // The runnable runs on the main thread 100 ms after the scroll to the top has been
                // requested.
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(orderActivity, 9), 100L)
            }
            27 -> {
                val searchActivity = this.target as SearchActivity
                // Unlike the fans search this check does not trim, so text made only of spaces is
                // searched but, below, is not saved to history.
                if (TextUtils.isEmpty((searchActivity.binding as SearchBinding).searchEdit.text)) {
                    ToastUtil.showToast(searchActivity.getString(R.string.error_search_keywords_tip))
                } else {
                    try {
                        val currentFocus: View? = searchActivity.currentFocus
                        if (currentFocus != null) {
                            (searchActivity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                                currentFocus.windowToken,
                                2
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    searchActivity.setSuggestionsVisible(false)
                    searchActivity.setHistoryVisible(false)
                    (searchActivity.binding as SearchBinding).searchEdit.clearFocus()
                    val keyword = (searchActivity.binding as SearchBinding).searchEdit.text.toString()
                    val historyView = (searchActivity.binding as SearchBinding).historyView
                    // Always true here, since empty text was rejected above.
                    if (!TextUtils.isEmpty(keyword)) {
                        // only keywords with visible characters are saved to the history
                        val value = keyword.trim { it <= ' ' }
                        if (!TextUtils.isEmpty(value)) {
                            val keywordsEntity = KeywordsEntity()
                            // The untrimmed keyword is stored, so " shoes" and "shoes" count as
                            // different entries.
                            keywordsEntity.keywords = keyword
                            var list = SearchHistoryCache.load()
                            if (list != null) {
                                // move an existing entry to the front and keep at most 20 entries
                                val length = list.size
                                // The loop stops right after removeAt, which keeps the index from
                                // running past the shrunken list; only the first matching entry is
                                // removed.
                                for (i in 0 until length) {
                                    if (list[i].keywords == keyword) {
                                        list.removeAt(i)
                                        break
                                    }
                                }
                                // Only a size of exactly 20 is checked, so a stored list already
                                // longer stays long. Example: 20 entries with no match lose the
                                // last one, and adding the new one makes 20 again; a match frees a
                                // slot, so nothing is dropped.
                                if (list.size == 20) {
                                    list.removeAt(19)
                                }
                            } else {
                                // A null load starts a new empty history.
                                list = java.util.ArrayList()
                            }
                            list.add(0, keywordsEntity)
                            // The whole list is written back as JSON under the keywords key, with
                            // the newest search at index 0.
                            MMkvUtil.put("keywords", Gson().toJson(list))
                        }
                        // The history view is refreshed even when the keyword was blank and
                        // nothing was saved.
                        historyView.refreshHistory()
                    }
                    // The keyword is written under SEARCH_PERFORM_KEYWORDS before start_search is
                    // posted, and both use the untrimmed text.
                    MMkvUtil.put("SEARCH_PERFORM_KEYWORDS", keyword)
                    LiveEventBus.get<Any>("start_search").post(keyword)
                }
            }
            28 -> {
                val confirmDialog = this.target as ConfirmDialog
                confirmDialog.dismiss()
                // Unlike the collect dialog, this one closes before the listener runs, and the
                // listener is called without a null check.
                confirmDialog.listener.onConfirm()
            }
            else -> {
                // The fallback does not clear anything itself: it shows a confirm dialog whose
                // HistoryClearListener wraps this view. Any exception while building or showing
                // the dialog is printed and ignored.
                val historyView = this.target as HistoryView
                try {
                    val context = historyView.context
                    val confirmDialog = ConfirmDialog(
                        context,
                        "确定要清空搜索历史吗？",
                        HistoryClearListener(historyView)
                    )
                    confirmDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
