/*
 * Builds an Android view tree for a shareable layout from a ShareElement description and returns
 * it as a FrameLayout. An optional background image is added first, then each entry of elementList
 * is turned into a view according to its type ("img", "text", "superText" or "textList") and
 * placed with fixed margins, gravity, or to the right of the previously added element. The local
 * textView2 carries the last placed element from one loop pass to the next, so list order decides
 * both drawing order and relative placement. Colors, sizes and margins are taken as raw pixel
 * values straight from the element data.
 */
@file:JvmName("ShareLayoutBuilder")

package app.init

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.drareto.valsania.home.ShareElement
import com.drareto.valsania.home.widget.CircleImageView
import com.cj.common.extention.load
import com.cj.common.tools.QRUtils

/**
 * Only creates and configures the views. Nothing here measures or lays out the returned
 * FrameLayout as a whole, so its final size depends on whoever attaches or measures it. Children
 * are added in list order, and a FrameLayout draws later children over earlier ones where they
 * overlap.
 */
@SuppressLint("Range")
fun buildLayout(
    context: Context,
    element: ShareElement
): FrameLayout {
    val frameLayout = FrameLayout(context)
    val backgroundImg = element.backgroundImg
    // The background is added before any element, so it is drawn under all of them. It has no
    // margins or gravity, so it sits at the top-left corner at its given pixel size.
    if (backgroundImg != null) {
        val imageView = ImageView(context)
        frameLayout.addView(
            imageView,
            FrameLayout.LayoutParams(backgroundImg.width, backgroundImg.height)
        )
        imageView.load(backgroundImg.src)
    }
    // Holds the last view added from elementList, whatever its type. The background image never
    // becomes this view. An entry whose type matches none of the branches leaves it unchanged, so
    // a following xKeep element lines up with the last recognised one instead.
    var textView2: View? = null
    val elementList = element.elementList
    if (elementList != null) {
        // The index is used only to stop the first element from being placed relative to a
        // previous one.
        for ((i, shareElementInfo) in elementList.withIndex()
        ) {
            // The type is matched as an exact string. An entry with any other type adds no view.
            if (shareElementInfo.type == "img") {
                val imageView: CircleImageView =
                    CircleImageView(context, null)
                imageView.setmBorderWidth(0)
                imageView.setmShapeType(1)
                // When isRound is false, the radius is set explicitly to 0, so roundRadius is
                // ignored.
                if (shareElementInfo.isRound) imageView.setmRoundRadius(shareElementInfo.roundRadius) else imageView.setmRoundRadius(
                    0
                )
                val layoutParams =
                    FrameLayout.LayoutParams(shareElementInfo.width, shareElementInfo.height)
                // An xKeep element starts xMargin pixels to the right of the previous element's
                // right edge. For example, a previous view measuring 120 px wide with leftMargin
                // 30 and an xMargin of 10 gives leftMargin 160. Images also take their top margin
                // from y here.
                if (shareElementInfo.xKeep && i != 0 && textView2 != null) {
                    // Measuring with UNSPECIFIED lets the view report its own content size. The
                    // width in its layout params is not consulted, so measuredWidth can differ
                    // from the declared width.
                    textView2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    layoutParams.leftMargin = textView2.measuredWidth + (textView2.layoutParams as FrameLayout.LayoutParams).leftMargin + shareElementInfo.xMargin
                    layoutParams.topMargin = shareElementInfo.y
                } else {
                    // Both center flags give Gravity.CENTER and no margins. With only one flag
                    // set, the other axis uses its margin. The two gravity assignments below never
                    // clash, because this branch is reached only when at most one flag is true.
                    // With neither flag, x and y become plain margins from the top-left.
                    if (shareElementInfo.centerInHorizontal && shareElementInfo.centerInVertical) {
                        layoutParams.gravity =
                            Gravity.CENTER
                    } else {
                        if (shareElementInfo.centerInHorizontal) {
                            layoutParams.gravity =
                                Gravity.CENTER_HORIZONTAL
                        } else {
                            layoutParams.leftMargin =
                                shareElementInfo.x
                        }
                        if (shareElementInfo.centerInVertical) layoutParams.gravity =
                            Gravity.CENTER_VERTICAL else layoutParams.topMargin =
                            shareElementInfo.y
                    }
                }
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                frameLayout.addView(imageView, layoutParams)
                // The barcode bitmap is generated at the element's own width and height, so the
                // FIT_XY scaling above does not stretch it.
                if (shareElementInfo.isBarcode) {
                    imageView.setImageBitmap(
                        QRUtils.generateBitmap(
                            shareElementInfo.src,
                            shareElementInfo.width,
                            shareElementInfo.height,
                            true
                        )
                    )
                } else {
                    imageView.load(shareElementInfo.src)
                }
                // Recorded after addView, so the cast of its layoutParams in a later xKeep branch
                // finds FrameLayout.LayoutParams.
                textView2 = imageView
            } else if (shareElementInfo.type == "text") {
                val textView: TextView = TextView(context)
                val src: String? = shareElementInfo.src
                if (src != null) {
                    // Text is treated as markup only when it contains both "<" and "</". For
                    // example, "a<b" stays plain text. A null src leaves the TextView empty, but
                    // it is still added and positioned.
                    if (src.contains("<", false) && src.contains("</", false)) {
                        textView.setText(
                            Html.fromHtml(
                                src,
                                null,
                                HtmlTagHandler()
                            )
                        )
                        // The typeface is chosen by searching the raw markup for a name. The
                        // checks run in order and the first match wins. If nothing matches, the
                        // default typeface stays. In this branch fontSize, color and isBold are
                        // not applied, so styling comes only from the markup.
                        if (src.contains("YouSheBiaoTiHei", false)) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/YouSheBiaoTiHei.ttf"
                            )
                        } else if (src.contains("AlimamaShuHeiTi-Bold", false)) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/AlimamaShuHeiTi-Bold.ttf"
                            )
                        } else if (src.contains("Alibaba-PuHuiTi-Regular", false)) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/Alibaba-PuHuiTi-Regular.otf"
                            )
                        } else if (src.contains("Alibaba-PuHuiTi-Medium", false)) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/Alibaba-PuHuiTi-Medium.ttf"
                            )
                        }
                    } else {
                        // Plain text gets its size in pixels, optional bold and its color from the
                        // element. Color.parseColor throws IllegalArgumentException for a string
                        // it cannot parse.
                        textView.setText(src)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, shareElementInfo.fontSize.toFloat())
                        if (shareElementInfo.isBold) {
                            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        textView.setTextColor(Color.parseColor(shareElementInfo.color))
                    }
                }
                // A width or height of 0 means WRAP_CONTENT. For example, width 0 and height 40
                // gives a view that is as wide as its text and exactly 40 px tall.
                val layoutParams = FrameLayout.LayoutParams(
                    if (shareElementInfo.width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else shareElementInfo.width,
                    if (shareElementInfo.height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else shareElementInfo.height
                )
                // Unlike images, xKeep text sets only leftMargin. Its topMargin stays 0 and y is
                // not used.
                if (shareElementInfo.xKeep && i != 0 && textView2 != null) {
                    textView2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    layoutParams.leftMargin =
                        textView2.measuredWidth + (textView2.layoutParams as FrameLayout.LayoutParams).leftMargin + shareElementInfo.xMargin
                } else {
                    if (shareElementInfo.centerInHorizontal && shareElementInfo.centerInVertical) {
                        layoutParams.gravity =
                            Gravity.CENTER
                    } else {
                        if (shareElementInfo.centerInHorizontal
                        ) {
                            layoutParams.gravity =
                                Gravity.CENTER_HORIZONTAL
                        } else {
                            layoutParams.leftMargin =
                                shareElementInfo.x
                        }
                        if (shareElementInfo.centerInVertical) layoutParams.gravity =
                            Gravity.CENTER_VERTICAL else layoutParams.topMargin =
                            shareElementInfo.y
                    }
                }
                // Aligns the text inside the view's own bounds: 1 gives center, 2 gives end, and
                // any other value gives start. This has effect only when the view is larger than
                // its text.
                when (shareElementInfo.gravity) {
                    1 -> textView.gravity = Gravity.CENTER
                    2 -> textView.gravity = Gravity.END
                    else -> textView.gravity = Gravity.START
                }
                frameLayout.addView(textView, layoutParams)
                // The text view becomes the reference for the next xKeep element.
                textView2 = textView
            } else if (shareElementInfo.type == "superText") {
                // A single-line label with optional padding, a colored or gradient background, and
                // optional images attached at its right edge.
                val textView: TextView = TextView(context)
                textView.setText(shareElementInfo.src)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, shareElementInfo.fontSize.toFloat())
                if (shareElementInfo.isBold) {
                    textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                textView.setTextColor(Color.parseColor(shareElementInfo.color))
                textView.setPadding(
                    shareElementInfo.paddingLeft,
                    0,
                    shareElementInfo.paddingRight,
                    0
                )
                when (shareElementInfo.gravity) {
                    1 -> textView.gravity = Gravity.CENTER
                    2 -> textView.gravity = Gravity.END
                    else -> textView.gravity = Gravity.START
                }

                //单行显示，超出部分省略
                textView.maxLines = 1
                // Text that does not fit on one line is cut off with an ellipsis at the end.
                textView.ellipsize = TextUtils.TruncateAt.END
                val backcolors = shareElementInfo.backcolors
                // A null or empty backcolors list leaves the TextView without a background
                // drawable. Every entry goes through Color.parseColor, so one bad entry throws.
                if (backcolors != null && !backcolors.isEmpty()) {
                    val drawable = GradientDrawable()
                    //设置背景颜色数组
                    drawable.shape = GradientDrawable.RECTANGLE
                    var counter = 0
                    val colors = IntArray(backcolors.size)
                    for (color in backcolors) {
                        colors[counter] = Color.parseColor(color)
                        counter++
                    }
                    // One color is set as a solid fill, because a linear gradient needs at least
                    // two colors. Two or more colors become the gradient stops in list order.
                    if (colors.size == 1) drawable.setColor(colors[0]) else drawable.colors = colors
                    textView.measure(0, 0)
                    //渐变色类型为线性渐变
                    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    // A backcolorGradient of 0 runs the gradient left to right. Any other value
                    // runs it top to bottom.
                    drawable.orientation =
                        if (shareElementInfo.backcolorGradient == 0) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM
                    //设置圆角半径
                    drawable.cornerRadius = shareElementInfo.roundRadius.toFloat()
                    textView.background = drawable
                }
                // The height is always WRAP_CONTENT for this type. The element's height field is
                // used only to center the end images vertically.
                val layoutParams =
                    FrameLayout.LayoutParams(
                        if (shareElementInfo.width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else shareElementInfo.width,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                if (shareElementInfo.xKeep && i != 0 && textView2 != null) {
                    textView2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    layoutParams.leftMargin =
                        textView2.measuredWidth + (textView2.layoutParams as FrameLayout.LayoutParams).leftMargin + shareElementInfo.xMargin
                } else {
                    if (shareElementInfo.centerInHorizontal && shareElementInfo.centerInVertical) {
                        layoutParams.gravity =
                            Gravity.CENTER
                    } else {
                        if (shareElementInfo.centerInHorizontal
                        ) {
                            layoutParams.gravity =
                                Gravity.CENTER_HORIZONTAL
                        } else {
                            layoutParams.leftMargin =
                                shareElementInfo.x
                        }
                        if (shareElementInfo.centerInVertical) layoutParams.gravity =
                            Gravity.CENTER_VERTICAL else layoutParams.topMargin =
                            shareElementInfo.y
                    }
                }
                // Added before the end images so that textView.layoutParams is already the
                // FrameLayout.LayoutParams the image placement below casts to, and so the images
                // are drawn over the text.
                frameLayout.addView(textView, layoutParams)
                // Each end image is a bordered view with a white oval background, centered on the
                // label's right edge.
                val endImgList = shareElementInfo.endImgList
                if (endImgList != null) {
                    for (endbg in endImgList
                    ) {
                        val imageView: CircleImageView =
                            CircleImageView(context, null)
                        imageView.setmShapeType(2)
                        imageView.setCreateBorder(true)
                        imageView.setmBorderColor(Color.parseColor(endbg.borderColor))
                        imageView.setmBorderWidth(endbg.borderWidth)
                        val drawable = GradientDrawable()
                        drawable.shape = GradientDrawable.OVAL
                        // The white oval's size matches the image's layout size, so the background
                        // fills the view.
                        drawable.setSize(endbg.width, endbg.height)
                        drawable.setColor(Color.parseColor("#ffffff"))

                        imageView.background = drawable
                        val imgLayoutParams = FrameLayout.LayoutParams(
                            endbg.width,
                            endbg.height
                        )
                        // A measure spec of 0 is UNSPECIFIED with size 0, so this gives the text's
                        // natural width, padding included.
                        textView.measure(0, 0)
                        // Centers the image horizontally on the label's right edge. For example, a
                        // measured width of 200, a leftMargin of 40 and an image width of 30 give
                        // 200 + 40 − 15 = 225. Only margins are used, so a label placed by gravity
                        // has leftMargin 0 in this sum.
                        imgLayoutParams.leftMargin =
                            textView.measuredWidth + (textView.layoutParams as FrameLayout.LayoutParams)
                                .leftMargin - endbg.width / 2
                        // Centers the image vertically on half of the element's declared height.
                        // For example, a topMargin of 100, a height of 60 and an image height of
                        // 20 give 100 + 30 − 10 = 120.
                        imgLayoutParams.topMargin =
                            (textView.layoutParams as FrameLayout.LayoutParams).topMargin + shareElementInfo.height / 2 - endbg.height / 2
                        frameLayout.addView(imageView, imgLayoutParams)
                        imageView.load(endbg.src)
                    }
                }
                // The label, not its end images, becomes the reference. A following xKeep element
                // therefore measures from the label's right edge, which the images overlap by half
                // their width.
                textView2 = textView
            } else if (shareElementInfo.type == "textList") {
                // A single TextView is built from several styled segments appended in order.
                val textView: TextView = TextView(context)
                val textList = shareElementInfo.textList
                if (textList != null) {
                    for (textListInfo in textList
                    ) {
                        // The typeface applies to the whole TextView, so each matching segment
                        // replaces the previous choice. The last segment with a recognised
                        // fontFamily decides the font for all the text.
                        if (textListInfo.fontFamily.contains("YouSheBiaoTiHei", false)) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/YouSheBiaoTiHei.ttf"
                            )
                        } else if (textListInfo.fontFamily
                                .contains("AlimamaShuHeiTi-Bold", false)
                        ) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/AlimamaShuHeiTi-Bold.ttf"
                            )
                        } else if (textListInfo.fontFamily
                                .contains("Alibaba-PuHuiTi-Regular", false)
                        ) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/Alibaba-PuHuiTi-Regular.otf"
                            )
                        } else if (textListInfo.fontFamily
                                .contains("Alibaba-PuHuiTi-Medium", false)
                        ) {
                            textView.typeface = Typeface.createFromAsset(
                                context.assets,
                                "fonts/Alibaba-PuHuiTi-Medium.ttf"
                            )
                        }
                        // Each span covers the whole segment, so color, size and bold stay within
                        // that segment once it is appended.
                        val spannableString: Spannable =
                            SpannableString(textListInfo.src)
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor(textListInfo.color)),
                            0,
                            textListInfo.src.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // AbsoluteSizeSpan with an int size is in pixels, which matches the pixel
                        // sizes used elsewhere in this layout.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(textListInfo.fontSize),
                            0,
                            textListInfo.src.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        if (textListInfo.isBold) {
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                textListInfo.src.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Segments are joined with no separator, and each keeps its own spans.
                        textView.append(spannableString)
                    }
                }
                val layoutParams = FrameLayout.LayoutParams(
                    if (shareElementInfo.width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else shareElementInfo.width,
                    if (shareElementInfo.height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else shareElementInfo.height
                )
                // As with the other text types, xKeep sets only leftMargin here, and the top
                // margin stays 0.
                if (shareElementInfo.xKeep && i != 0 && textView2 != null) {
                    textView2.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    layoutParams.leftMargin =
                        textView2.measuredWidth + (textView2.layoutParams as FrameLayout.LayoutParams).leftMargin + shareElementInfo.xMargin
                } else {
                    if (shareElementInfo.centerInHorizontal && shareElementInfo.centerInVertical) {
                        layoutParams.gravity =
                            Gravity.CENTER
                    } else {
                        if (shareElementInfo.centerInHorizontal
                        ) {
                            layoutParams.gravity =
                                Gravity.CENTER_HORIZONTAL
                        } else {
                            layoutParams.leftMargin =
                                shareElementInfo.x
                        }
                        if (shareElementInfo.centerInVertical) layoutParams.gravity =
                            Gravity.CENTER_VERTICAL else layoutParams.topMargin =
                            shareElementInfo.y
                    }
                }
                when (shareElementInfo.gravity) {
                    1 -> textView.gravity = Gravity.CENTER
                    2 -> textView.gravity = Gravity.END
                    else -> textView.gravity = Gravity.START
                }
                frameLayout.addView(textView, layoutParams)
                textView2 = textView
            }
        }
    }
    // The background, if any, is the first child. The element views follow in list order, with
    // each superText's end images added right after their label.
    return frameLayout
}
