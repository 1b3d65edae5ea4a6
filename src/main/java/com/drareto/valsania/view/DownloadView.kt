/*
 * Draws a circular download button: a filled circle, a background ring and, once progress is above
 * zero, a clockwise progress arc with a percentage or a resume label, or an icon before any
 * progress. Taps, acted on at release, drive a download task: the first tap creates and starts it,
 * a tap while running pauses it, and a tap while paused restarts the same task. The task's
 * progress flow writes the progress field, whose setter redraws the view. downloadUrl and
 * lifecycleOwner must be set before the first tap.
 */
package com.drareto.valsania.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.cj.common.R
import com.cj.common.download.download
import com.cj.common.download.core.DownloadConfig
import com.cj.common.download.core.DownloadTask
import com.cj.common.extention.dp
import com.cj.common.jni.JNIUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.channelflow.internal.ToastUtil
import java.util.Locale
import kotlin.math.ceil

class DownloadView : View, LifecycleObserver {
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        this.context.apply {
            val a = obtainStyledAttributes(attrs, R.styleable.DownloadView, 0, 0)
            circleColor = a.getColor(R.styleable.DownloadView_dv_circle_color, Color.parseColor("#FF6600"))
            ringColor = a.getColor(R.styleable.DownloadView_dv_ring_color, Color.parseColor("#FF1010"))
            ringBgColor = a.getColor(R.styleable.DownloadView_dv_ring_bg_color, Color.TRANSPARENT)
            textColor = a.getColor(R.styleable.DownloadView_dv_text_color, Color.WHITE)
            // Stays null when the attribute is absent, so the half-radius fallback below applies.
            val textSize = if (a.hasValue(R.styleable.DownloadView_dv_text_size)) a.getDimension(R.styleable.DownloadView_dv_text_size, 24f) else null

            // Defaults to 14dp and is truncated to whole pixels; the circle, both rings and the
            // fallback text size all derive from it.
            radius = a.getDimension(R.styleable.DownloadView_dv_circle_radius, 14.dp.toFloat()).toInt()
            val gap = a.getDimension(R.styleable.DownloadView_dv_ring_radius, 15.dp.toFloat()).toInt()
            strokeWidth = a.getDimension(R.styleable.DownloadView_dv_ring_width, 1.dp.toFloat()).toInt()
            a.recycle()

            mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mCirclePaint?.color = circleColor
            mCirclePaint?.style = Paint.Style.FILL

            mRingPaintBg = Paint(Paint.ANTI_ALIAS_FLAG)
            mRingPaintBg?.color = ringBgColor
            mRingPaintBg?.style = Paint.Style.STROKE
            mRingPaintBg?.strokeWidth = strokeWidth.toFloat()

            mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mRingPaint?.color = ringColor
            mRingPaint?.style = Paint.Style.STROKE
            mRingPaint?.strokeWidth = strokeWidth.toFloat()

            mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mTextPaint?.style = Paint.Style.FILL
            mTextPaint?.color = textColor
            // Text size comes from dv_text_size; without it, it is half the radius, so the default 14dp radius gives 7dp text.
            mTextPaint?.textSize = textSize ?: (radius / 2).toFloat()

            val fm = mTextPaint!!.fontMetrics
            // The ascent-to-descent span, rounded up: ascent -18.5 and descent 4.2 give 22.7,
            // stored as 23.
            textHeight = ceil((fm.descent - fm.ascent).toDouble()).toFloat()

            // Decoded once here and drawn only while progress is 0 and no download runs.
            downLoadBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_alipay, null)
        }
    }

    /**
     * postInvalidate lets the download flow update this from any thread; every assignment of
     * exactly 100 shows the saved toast again.
     */
    private var progress = 0
        set(value) {
            field = value
            postInvalidate()
            if (field == 100) {
                ToastUtil.show("视频已保存至手机")
            }
        }

    var referenceId: Long? = 0L
    private var centerX = 0
    private var centerY = 0
    private var textHeight: Float = 0f
    private var radius = 14.dp

    var downloading = false //是否正在下载
    var downloadUrl: String = ""

    var lifecycleOwner: LifecycleOwner? = null
    var downloadTask: DownloadTask? = null

    var mCirclePaint: Paint? = null
    var mRingPaint: Paint? = null
    var mRingPaintBg: Paint? = null
    var mTextPaint: Paint? = null

    private var ringBgColor: Int = 0


    private var circleColor = Color.parseColor("#FF6600")

    private var ringColor = Color.parseColor("#FF1010")
    private var ringGap = 15.dp
    private var textColor = Color.WHITE
    private val maxProgress = 100
    private var strokeWidth = 1.dp

    /**
     * Reused by every onDraw so no rectangle is allocated per frame.
     */
    val outOval = RectF()
    val outBgOval = RectF()
    var downLoadBitmap: Bitmap? = null


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        centerX = width / 2
        // The vertical centre also uses half the width, so the drawing is centred only when the
        // view is as tall as it is wide.
        centerY = centerX
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), mCirclePaint!!)
        //画空心圆背景
        outBgOval.left = (centerX - radius).toFloat()
        outBgOval.top = (centerY - radius).toFloat()
        // Equals centerX + radius; with centerX 40 and radius 28 the box spans 12 to 68.
        outBgOval.right = (centerX - radius + radius * 2).toFloat()
        outBgOval.bottom = (centerY - radius + radius * 2).toFloat()
        // A 360-degree sweep draws the whole background ring.
        canvas.drawArc(outBgOval, (360).toFloat(), (360).toFloat(), false, mRingPaintBg!!)
        if (progress > 0) {
            //画进度
            outOval.left = (centerX - radius).toFloat()
            outOval.top = (centerY - radius).toFloat()
            outOval.right = (centerX - radius + radius * 2).toFloat()
            outOval.bottom = (centerY - radius + radius * 2).toFloat()
            canvas.drawArc(
                outOval,
                (-90).toFloat(),
                (progress.toFloat() / maxProgress.toFloat() * 360).toFloat(),
                false,
                mRingPaint!!
            )
            //画进度文字
            val text = if (downloading) "$progress%" else "继续"
            val textWidth = mTextPaint!!.measureText(text, 0, text.length)
            canvas.drawText(
                text,
                (centerX - textWidth / 2).toFloat(),
                centerY.toFloat() + textHeight / 4,
                mTextPaint!!
            )
        } else {
            // The bitmap is drawn at (strokeWidth, strokeWidth) with no scaling; after the first
            // tap and before any progress, only the circle and ring show.
            if (!downloading) {
                canvas.drawBitmap(
                    downLoadBitmap!!, strokeWidth.toFloat(),
                    strokeWidth.toFloat(), null
                )
            }

        }
    }

    /**
     * Acts only on ACTION_UP and always returns true, so the view keeps receiving the rest of each
     * gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_UP -> {
                if (!downloading) {
                    // A paused download resumes on the existing task rather than creating a new
                    // one.
                    if (progress > 0) {//下载中断，开始下载
                        downloading = true
                        downloadTask?.start()
                    } else {//开始下载
                        if (downloadUrl.isEmpty()) {
                            ToastUtil.show("视频链接有误")
                            return true
                        }
                        downloading = true

                        // With lifecycleOwner null, downloadTask stays null and nothing starts,
                        // though downloading is already true.
                        downloadTask = lifecycleOwner?.lifecycleScope?.let {
                            download(
                                it,
                                downloadUrl,
                                JNIUtil.md5(downloadUrl.toByteArray()).lowercase(Locale.getDefault()) + ".mp4",
                                getPath(),
                                DownloadConfig()
                            )
                        }

                        // Percent is truncated integer division: 512 of 2048 bytes gives 25. The
                        // totalSize check avoids dividing by zero, and collection ends when the
                        // owner's lifecycleScope is cancelled.
                        downloadTask?.progress()?.onEach { if (it.totalSize > 0) progress = (it.downloadSize * 100 / it.totalSize).toInt() }?.launchIn(lifecycleOwner!!.lifecycleScope)

                        downloadTask?.start()
                    }
                } else {//暂停下载
                    // Pausing is allowed only between 1 and 99, so taps at 0 or 100 while
                    // downloading change nothing.
                    if (progress in 1..99) {
                        downloading = false
                        downloadTask?.stop()
                    }

                }
            }
            MotionEvent.ACTION_MOVE -> {

            }
        }

        return true
    }

    private fun getPath(): String {
        context.apply {
            // The app-specific external "videos" folder; the non-null assertion throws if external
            // storage is unavailable.
            return getExternalFilesDir("videos")!!.absolutePath
        }
    }


    /**
     * Runs only once this view is added as an observer of a Lifecycle; it then calls remove(true)
     * on any task.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        downloadTask?.remove(true)
    }

    companion object {
        /** The folder the view saves its video into. */
        @JvmStatic
        fun pathOf(view: DownloadView): String = view.getPath()

        /** Sets the percentage the ring shows. */
        @JvmStatic
        fun updateProgress(view: DownloadView, progress: Int) {
            // Goes through the setter, so it redraws and, at 100, shows the toast.
            view.progress = progress
        }
    }


}
