/*
 * Shows a grid of local JPEG and PNG images, led by one item flagged isCamera, once the storage
 * read permission is held, and passes a chosen path to ClipImageActivity for cropping. initData
 * styles the system bars, wires the clicks and checks the permission. getImageAndShow queries
 * MediaStore on the IO dispatcher and hands the resulting list to the adapter on the main thread.
 * openCropper starts the cropper with request code 4. onActivityResult returns the cropped file to
 * the caller under "custom_path" and finishes.
 */
package com.drareto.cjphotopicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ItemClickHandler
import app.databinding.PhotoPickerBinding
import app.photopicker.model.PhotoItem
import app.util.DateComparator
import app.util.PhotoDiffCallback
import androidx.viewbinding.ViewBindings
import views.ViewLookup
import app.photopicker.PhotoPickerAdapter as PhotoAdapter
import app.photopicker.SpacingItemDecoration
import com.drareto.commonbusiness.base.BaseActivity
import com.cj.common.extention.gridLayout
import com.cj.common.log.CJLogConfig
import com.cj.common.log.CJLogManager
import com.cj.common.permission.CJPermissionCallback
import com.cj.common.permission.CJPermissionMgr
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarBackground
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

class PhotoPickerActivity : BaseActivity<PhotoPickerBinding>() {
    /**
     * Logging stays on unconditionally under one fixed global tag; initData installs it before
     * doing anything else.
     */
    class AppLogConfig : CJLogConfig() {
        override fun enable(): Boolean {
            return true
        }

        override fun getGlobalTag(): String =
            "CommonApplication"
    }


    companion object {
        /**
         * Passed to ItemClickHandler, which decides what the code means.
         */
        const val DEFAULT_CODE = 0;
    }

    override fun initData(bundle: Bundle?) {
        CJLogManager.init(AppLogConfig())

        // Gives transparent, light-styled status and navigation bars without fitting the window,
        // so the content draws underneath both bars.
        val barBackground = BarBackground.newInstance().colorRes(R.color.transparent)
        val barConfig = BarConfig.newInstance().fitWindow(false).background(barBackground).light(true)
        UltimateBarX.with(this).config(barConfig).applyStatusBar()
        UltimateBarX.with(this).config(barConfig).applyNavigationBar()

        binding.imgBack.setOnClickListener(ClickDispatcher(this, 1))
        binding.textConfirm.setOnClickListener(ClickDispatcher2(1, binding, this))

        // When permission is already held, loading starts at once; otherwise it starts only from
        // onGranted. Both denial callbacks show the same short toast and leave the grid unloaded.
        if (CJPermissionMgr.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            getImageAndShow()
        } else {
            CJPermissionMgr.requstPermission(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), object : CJPermissionCallback {
                    override fun onGranted(permissions: List<String?>) {
                        getImageAndShow()
                    }

                    override fun onDenied(permissions: List<String?>) {
                        Toast.makeText(this@PhotoPickerActivity, "请开启读取存储权限", Toast.LENGTH_SHORT).show()
                    }

                    override fun hasAlwaysDeniedPermission(permissions: List<String?>) {
                        Toast.makeText(this@PhotoPickerActivity, "请开启读取存储权限", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    override fun getViewBinding(): PhotoPickerBinding {
        val view = layoutInflater.inflate(R.layout.activity_photo_picker, null, false)
        // id always holds the view currently being checked, so when the throw is reached it names
        // the first required view that is missing.
        var id = R.id.image_recyclerview
        val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.img_back
            val imgBack = ViewBindings.findChildViewById(view, id) as ImageView?
            if (imgBack != null) {
                id = R.id.layout_title
                // layout_title and view_status are only checked for presence and are not kept in
                // the binding.
                if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                    id = R.id.text_confirm
                    val textConfirm = ViewBindings.findChildViewById(view, id) as TextView?
                    if (textConfirm != null) {
                        id = R.id.view_status
                        if (ViewBindings.findChildViewById<android.view.View>(view, id) != null) {
                            return PhotoPickerBinding(view as ConstraintLayout, recyclerView, imgBack, textConfirm)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // For example, if text_confirm is absent, id is still R.id.text_confirm here, and the
        // message names that resource.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun getImageAndShow() {
        // Every call builds a fresh list that starts with the camera item; the scanned images are
        // appended after it.
        val photoItems = arrayListOf(PhotoItem().apply { isCamera = true })
        val activity = this
        lifecycleScope.launch(Dispatchers.IO) {
            val photoItemSources = run {
                val imageList = mutableListOf<PhotoItem>()
                // The selection joins the two types into MIME_TYPE in('image/jpeg','image/png'),
                // and rows come back newest DATE_ADDED first.
                val cursor = activity.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.DISPLAY_NAME,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.DATE_ADDED,
                    ),
                    "${MediaStore.Images.Media.MIME_TYPE} in('${
                        TextUtils.join(
                            "','", mutableListOf("image/jpeg", "image/png")
                        )
                    }')",
                    null,
                    "${MediaStore.Images.Media.DATE_ADDED} desc"
                )

                // A null cursor produces an empty list, so the grid shows only the camera item.
                if (cursor == null) {
                    mutableListOf<PhotoItem>()
                } else {
                    cursor.apply {
                        // The finally block closes the cursor even when reading a row throws.
                        try {
                        if (this.count != 0) {
                            while (this.moveToNext()) {
                                val path =
                                    this.getString(this.getColumnIndex(MediaStore.Images.Media.DATA))
                                val date =
                                    this.getString(this.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                                val photoItem = PhotoItem(path, date)
                                // Rows whose DATA path no longer exists on disk are dropped.
                                if (File(path).exists()) {
                                    imageList.add(photoItem)
                                }
                            }
                        }
                        } finally {
                            close()
                        }
                    }

                    // Lists of zero or one item are copied unsorted; longer lists take whatever
                    // order DateComparator imposes, which can replace the query's order.
                    if (imageList.size <= 1) {
                        imageList.toList()
                    } else {
                        imageList.sortedWith(DateComparator())
                    }
                }
            }
            photoItems.addAll(photoItemSources)
            // Views and the adapter are touched only on the main dispatcher.
            withContext(Dispatchers.Main) {
                val binding = activity.binding;
                val imgRecyclerView = binding.recyclerView
                // This guard stops repeated calls from stacking another spacing decoration each
                // time.
                if (imgRecyclerView.itemDecorationCount == 0) {
                    imgRecyclerView.addItemDecoration(SpacingItemDecoration())
                }
                imgRecyclerView.gridLayout(4)
                // The adapter, its differ config and its click handler are set up once, and later
                // calls reuse them.
                if (imgRecyclerView.adapter == null) {
                    val adapter = PhotoAdapter()
                    val itemCallback = PhotoDiffCallback()
                    // share one background executor for diffing across all configs
                    val config = BrvahAsyncDifferConfig.Builder(itemCallback).build()
                    adapter.setDiffConfig(config)
                    // The bound method reference receives DEFAULT_CODE, this activity and the
                    // adapter.
                    adapter.setOnItemClickListener(ItemClickHandler(DEFAULT_CODE, activity, adapter)::onItemChildLongClick)
                    imgRecyclerView.adapter = adapter
                }
                val adapter = imgRecyclerView.adapter as PhotoAdapter
                // with an empty view the list is set directly, otherwise it is diffed against the current data
                if (adapter.hasEmptyView()) {
                    adapter.setNewInstance(photoItems)
                } else {
                    adapter.setDiffNewData(photoItems)
                }
            }
        }
    }

    fun openCropper(path: String) {
        // An empty path or a missing file returns without starting anything.
        if (path.isEmpty() || !File(path).exists()) {
            return
        }
        val file = File(path);
        val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Uri.fromFile(
            file
        ) else FileProvider.getUriForFile(
            this,
            this.getPackageName() + ".photopicker_fileprovider",
            file
        )

        val intent = Intent()
        intent.setClass(this, ClipImageActivity::class.java)
        // The cropper receives the raw file path under "file_path".
        intent.putExtra("file_path", path)

        // The request code 4 must match the check in onActivityResult, or the cropped result is
        // ignored.
        startActivityForResult(intent, 4)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled crop, leaves the picker open with no result set.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // Missing extras give null and an absent key gives ""; the isNullOrEmpty check below
            // rejects both.
            val cropPath = data?.extras?.getString(
                "crop_path", ""
            )
            // A result is returned only for a crop file that exists; otherwise the picker stays
            // open.
            if(!cropPath.isNullOrEmpty() && File(cropPath).exists()){
                val result = Intent()
                // The caller reads the cropped path under "custom_path".
                result.putExtra("custom_path", cropPath)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }
}
