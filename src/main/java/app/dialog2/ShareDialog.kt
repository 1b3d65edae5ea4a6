/*
 * Full-screen dialog that saves the share picture on the current pager page once the permission
 * callback reports a grant. Page DEFAULT_INDEX is rendered as a poster through a ShareView, whose
 * finish listener posts a result runnable. Any other page downloads its picture on a new thread
 * through ImageDownloadTask, whose callback posts a toast. The caller must set goodsInfo and
 * pictures before the grant arrives. The view binding is assembled by hand, view by view.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.ShareDialogBinding2
import androidx.viewbinding.ViewBindings
import app.click.ClickDispatcher
import app.init.ImageDownloadTask
import app.listener.ActivityClickListener
import com.drareto.valsania.detail.CreateShareActivity
import com.drareto.valsania.detail.ShareView
import com.drareto.valsania.detail.model.GoodsInfo
import com.drareto.valsania.detail.model.PictureInfo
import com.cj.common.base.BaseDialog
import com.cj.common.permission.CJPermissionCallback
import valsania.detail.adapter.DetailMultiAdapter

class ShareDialog(activity: CreateShareActivity) : BaseDialog<ShareDialogBinding2>(activity), CJPermissionCallback {

    /**
     * Holds the creating CreateShareActivity as a Context; callbacks cast it back to Activity or
     * CreateShareActivity.
     */
    val hostContext: Context = activity

    override fun initData(bundle: Bundle?) {
        val window: Window? = window
        // MATCH_PARENT in both directions makes the dialog window fill the screen instead of
        // wrapping its content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        (binding as ShareDialogBinding2).ivClose.setOnClickListener(ActivityClickListener(this, 6))
        (binding as ShareDialogBinding2).tvConfirm.setOnClickListener(ClickDispatcher(this, 9))
    }

    override fun onGranted(permissions: MutableList<String>) {
        // The pager position indexes pictures directly, so pages and the list must share one
        // order; page 2 saves pictures[2].
        val currentItem: Int = (binding as ShareDialogBinding2).viewPager.currentItem
        val imageList: MutableList<String> = mutableListOf()
        // The first page is rendered as a poster; other pages save the picture itself
        if (currentItem == DEFAULT_INDEX) {
            val shareView = ShareView(hostContext)
            // If pictures is null, the !! throws NullPointerException; if it is empty, get(0)
            // throws IndexOutOfBoundsException. goodsInfo may be null and is passed on as is.
            shareView.bindData(
                (hostContext as CreateShareActivity).baseEnabled,
                goodsInfo,
                pictures?.get(0)!!.url
            )
            shareView.onViewInitFinishedListener = (
                ShareViewInitListener(
                    this,
                )
            )
        } else {
            imageList.addAll(
                mutableListOf(
                    pictures?.get((binding as ShareDialogBinding2).viewPager.currentItem)!!.url
                )
            )
            val downLoaderRunnable = ImageDownloadTask(
                imageList,
                hostContext,
                SaveImagesCallback(
                    this,
                ),
                0
            )
            if (!imageList.isNullOrEmpty()) {
                // The download runs on a plain new thread, which is why its callback switches back
                // to the UI thread.
                Thread(downLoaderRunnable).start()
            }
        }
    }

    override fun getViewBinding(): ShareDialogBinding2
        {
            val view = layoutInflater.inflate(2131427442, null, false)
            // missingId is updated before each lookup, so the exception names the first required
            // view that is absent. For example, if ivClose is found but tvText is not, the message
            // names tvText's id.
            var missingId = 2131231149
            val ivClose = ViewBindings.findChildViewById(view, 2131231149) as ImageView?
            if (ivClose != null) {
                missingId = 2131232009
                val tvText = ViewBindings.findChildViewById(view, 2131232009) as TextView?
                if (tvText != null) {
                    missingId = 2131232050
                    val tvConfirm = ViewBindings.findChildViewById(view, 2131232050) as TextView?
                    if (tvConfirm != null) {
                        missingId = 2131232194
                        val viewPager = ViewBindings.findChildViewById(view, 2131232194) as ViewPager2?
                        if (viewPager != null) {
                            // The inflated root must be a ConstraintLayout, otherwise this cast
                            // throws ClassCastException.
                            return ShareDialogBinding2(
                                view as ConstraintLayout,
                                ivClose,
                                tvText,
                                tvConfirm,
                                viewPager
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    /**
     * A refused permission leaves the dialog open and saves nothing.
     */
    override fun onDenied(permissions: MutableList<String>) {

    }

    override fun hasAlwaysDeniedPermission(permissions: MutableList<String>) {

    }

    /**
     * Set by the caller after construction; onGranted reads both goodsInfo and pictures.
     */
    var goodsInfo: GoodsInfo? = null
    var pictures: MutableList<PictureInfo>? = null
    var adapter: DetailMultiAdapter? = null

    companion object {
        /**
         * Pager position of the page that is rendered as a poster instead of downloaded.
         */
        const val DEFAULT_INDEX = 0
    }
}
