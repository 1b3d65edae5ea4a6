/*
 * Handles the share-creation screen's buttons by index: 0 toggles selection of up to nine
 * pictures, 1 asks for storage permission before saving, and any other value copies the goods
 * command and reports a click event. Selection state lives in the activity (adapter data,
 * selectedPictures, selectedCount). This listener changes that state directly and then calls
 * refreshSelectionUi so the screen shows the new count.
 */
package app.listener

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.channelflow.internal.ToastUtil
import com.drareto.valsania.detail.CreateShareActivity
import com.drareto.valsania.detail.model.PictureInfo
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.lifecycle.CommonApplication
import com.cj.common.permission.CJPermissionMgr
import java.util.HashMap

class CreateShareClickListener(
    val activity: CreateShareActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> { // 全选
                val adapter = activity.adapter
                val pictureList = activity.pictureList
                // Everything counts as selected when selectedCount equals the smaller of the list
                // size and 9: with 12 pictures a count of 9 means all are selected, and with 5
                // pictures a count of 5 does.
                val selectAll = activity.selectedCount == minOf(pictureList.size, 9)

                val selectedList = activity.selectedPictures

                if (selectAll) {
                    // 取消全选
                    for (i1 in pictureList.indices) {
                        (adapter?.data as List<PictureInfo>?)!!.get(i1).isFirst = false
                        (adapter?.data as List<PictureInfo>?)!!.get(i1).isSelected = false
                        adapter?.notifyItemChanged(i1)
                    }
                    activity.selectedCount = 0
                    activity.refreshSelectionUi()
                    selectedList.clear()

                } else {
                    selectedList.clear()
                    // The count is set before the loop fills selectedList, so refreshSelectionUi
                    // sees the final count while the list is still empty.
                    activity.selectedCount = minOf((adapter?.data as List<PictureInfo>?)!!.size, 9)
                    activity.refreshSelectionUi()

                    // Only index 0 is marked isFirst. The first nine items are selected and added,
                    // and each later item is deselected with its own toast, so 12 pictures give 9
                    // selections and three toasts.
                    for (i1 in (adapter?.data as List<PictureInfo>?)!!.indices) {
                        (adapter?.data as List<PictureInfo>?)!!.get(i1).isFirst = i1 == 0
                        if (selectedList.size < 9) {
                            selectedList.add((adapter?.data as List<PictureInfo>?)!!.get(i1))
                            (adapter?.data as List<PictureInfo>?)!!.get(i1).isSelected = true
                            adapter?.notifyItemChanged(i1)
                        } else {
                            (adapter?.data as List<PictureInfo>?)!!.get(i1).isSelected = false
                            adapter?.notifyItemChanged(i1)
                            ToastUtil.showToast("最多选9张图片")
                        }
                    }
                }
            }

            1 -> { // 申请存储权限
                // The grant result, and any saving that follows, is handled by
                // SaveImagePermissionCallback.
                CJPermissionMgr.requstPermission(
                    activity, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    SaveImagePermissionCallback(activity)
                )
            }

            else -> { // 复制口令
                var password = activity.goodsInfo?.kouLing
                // 未同意协议时不写入剪贴板
                val flag = MMkvUtil.get("NOT_AGREED_TERMS", true) as Boolean
                if (!flag) {
                    val cm: ClipboardManager = CommonApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("cj_text", password)
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(clipData)
                }
                // The success toast shows whether or not the clipboard was written.
                ToastUtil.showToast("商品口令复制成功")

                val arg = HashMap<String, String>()
                // A missing goods id is reported as an empty string.
                var id = activity.goodsInfo?.goodsId ?: ""
                arg["commodity_id"] = id
                ToastUtil.reportEvent("command_click", arg)
            }
        }
    }
}
