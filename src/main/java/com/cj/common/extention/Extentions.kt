@file:JvmName("ExtentionsKt")

package com.cj.common.extention

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cj.common.view.CjCornerType

/*
 * The Kotlin forms of the extensions whose Java forms are ImageViewKt and
 * RecyclerViewExtentionKt: imageView.load(url), recyclerView.verticalLayout().
 */

fun ImageView.load(url: String?) = ImageViewKt.load(this, url)

/** Rounds the given corners by urlCornerSize dp. */
fun ImageView.load(url: String?, urlCornerSize: Number, cornerType: CjCornerType) =
    ImageViewKt.load(this, url, urlCornerSize.toFloat(), cornerType)

fun ImageView.loadCircle(url: String?) = ImageViewKt.loadCircle(this, url)

fun RecyclerView.verticalLayout() = RecyclerViewExtentionKt.verticalLayout(this)

fun RecyclerView.horizontalLayout() = RecyclerViewExtentionKt.horizontalLayout(this)

fun RecyclerView.gridLayout(spanCount: Int) = RecyclerViewExtentionKt.gridLayout(this, spanCount)

/** Pixels of this many dp (the Kotlin forms of IntExtentionKt.getDp). */
val Int.dp: Int
    @JvmName("dp") get() = IntExtentionKt.getDp(this)

fun getDp(dp: Int): Int = IntExtentionKt.getDp(dp)

@JvmName("intGetDp")
fun Int.getDp(): Int = IntExtentionKt.getDp(this)
