/*
 * A circular download button: it draws a filled circle with a ring, then either a download icon, a
 * progress arc with a percentage, or a resume label. A tap starts, pauses or resumes a
 * DownloadTask made by lifecycleScope.download. The task's progress flow feeds setProgress, which
 * stores the percentage and asks for a redraw. The downloading flag and mProgress are shared by
 * onDraw and onTouchEvent to pick what to show and what a tap does. addLifecycleObserver must be
 * called before the first tap; without an owner no task is built, and ON_DESTROY removes the task.
 */
package com.cj.common.download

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
import com.cj.common.download.core.DownloadConfig
import com.cj.common.download.core.DownloadTask
import com.cj.common.extention.getDp
import com.cj.common.jni.JNIUtil
import com.cj.common.tools.CJToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.ceil

class DownloadView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), LifecycleObserver {
    // 圆的画笔
    var mCirclePaint: Paint? = null

    // 进度条画笔
    var mRingPaint: Paint? = null

    // 进度条画笔背景
    var mRingPaintBg: Paint? = null

    // 文字的画笔
    var mTextPaint: Paint? = null

    // 坐标的中心点
    private var mXCenter = 0
    private var mYCenter = 0

    private var mCircleColor = Color.parseColor("#FF6600")
    private var mRingColor = Color.parseColor("#FF1010")
    private var mRingBgColor = 0
    private var mTextColor = Color.WHITE
    private var mTextSize = 24f
    /**
     * Starting values only; initAttrs replaces them, using the same numbers as fallbacks when the
     * XML leaves an attribute out.
     */
    private var mRadius = getDp(14) //内圆半径
    private var mRingRadius = getDp(15) //进度条圆半径
    private var mStrokeWidth = getDp(1) //进度条宽度
    /**
     * Set once in initView from the text paint's font metrics and reused by every onDraw.
     */
    private var mTxtHeight = 0f
    private var mTxtWidth = 0f


    /**
     * 当前进度
     */
    private var mProgress = 0

    /**
     * 总进度
     */
    private var mTotalProgress = 100
    /**
     * Reused on each draw so that onDraw allocates no new rectangles.
     */
    val outOval = RectF()
    val outBgOval = RectF()
    private fun initAttrs() {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DownloadView, 0, 0)
        mCircleColor = typeArray.getColor(R.styleable.DownloadView_dv_circle_color, Color.parseColor("#FF6600"))
        mRingColor = typeArray.getColor(R.styleable.DownloadView_dv_ring_color, Color.parseColor("#FF1010"))
        mRingBgColor = typeArray.getColor(R.styleable.DownloadView_dv_ring_bg_color, Color.TRANSPARENT)
        mTextColor = typeArray.getColor(R.styleable.DownloadView_dv_text_color, Color.WHITE)
        mTextSize = typeArray.getDimension(R.styleable.DownloadView_dv_text_size, 24f)
        // Dimensions come back as float pixels and are truncated to Int here.
        mRadius =
            typeArray.getDimension(R.styleable.DownloadView_dv_circle_radius, getDp(14).toFloat()).toInt()
        mRingRadius =
            typeArray.getDimension(R.styleable.DownloadView_dv_ring_radius, getDp(15).toFloat()).toInt()
        mStrokeWidth =
            typeArray.getDimension(R.styleable.DownloadView_dv_ring_width, getDp(1).toFloat()).toInt()
        // The typed array must be recycled after its values are read.
        typeArray.recycle()
    }


    /**
     * Must run after initAttrs because it reads the colors and sizes set there. Text size is half
     * the inner radius, so a 28px radius gives 14px text.
     */
    private fun initView() {
        mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mCirclePaint?.color = mCircleColor
        mCirclePaint?.style = Paint.Style.FILL
        mRingPaintBg = Paint(Paint.ANTI_ALIAS_FLAG)
        mRingPaintBg?.color = mRingBgColor
        mRingPaintBg?.style = Paint.Style.STROKE
        mRingPaintBg?.strokeWidth = mStrokeWidth.toFloat()
        mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mRingPaint?.color = mRingColor
        mRingPaint?.style = Paint.Style.STROKE
        mRingPaint?.strokeWidth = mStrokeWidth.toFloat()
        mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint?.style = Paint.Style.FILL
        mTextPaint?.color = mTextColor
        mTextPaint?.textSize = (mRadius / 2).toFloat()
        val fontMetrics = mTextPaint!!.fontMetrics
        // 计算文字高度
        mTxtHeight = ceil(fontMetrics.descent - fontMetrics.ascent.toDouble()).toFloat()
    }


    private fun pause() {
        downloading = false
        downloadTask?.stop()
    }

    private fun resume() {
        downloading = true
        downloadTask?.start()
    }

    /**
     * postInvalidate can be called from any thread, so progress from the flow can redraw the view.
     * The toast fires only at exactly 100.
     */
    private fun setProgress(mProgress: Int) {
        this.mProgress = mProgress
        postInvalidate()
        if (this.mProgress == 100) {
            CJToast.toastShortCenter(context, "视频已保存至手机")
        }
    }

    private fun start() {
        // With an empty URL the state is left untouched, so the next tap tries again.
        if (downloadUrl.isEmpty()) {
            CJToast.toast("视频链接有误")
            return
        }
        downloading = true
        // The file name is the lowercase MD5 hex of the URL plus ".mp4", so the same URL always
        // maps to the same file in the "videos" directory.
        downloadTask = lifecycleOwner?.lifecycleScope?.download(
            downloadUrl, "${JNIUtil.md5(downloadUrl.toByteArray()).lowercase()}.mp4",
            path, DownloadConfig()
        )
        // The percentage is computed only when the total size is known. For example, 512 of 2048
        // bytes gives 25.
        downloadTask?.progress()?.onEach { process ->
            if (process.totalSize > 0) {
                setProgress((process.downloadSize.toFloat() / process.totalSize * 100).toInt())
            }
        }?.launchIn(lifecycleOwner!!.lifecycleScope)
        downloadTask?.start()
    }

    private fun cancel() {
        downloadTask?.remove(true)
    }

    private val path: String
        get() {
            // This is the app-specific external files directory, which getExternalFilesDir returns
            // as null when that storage is not available.
            val file = context.getExternalFilesDir("videos")
            return file!!.absolutePath
        }

    /**
     * Runs because addLifecycleObserver registers this view with the owner's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mXCenter = width / 2
        // The vertical center is taken from the width, so the circle sits in the top square of the
        // view.
        mYCenter = mXCenter
        canvas.drawCircle(mXCenter.toFloat(), mYCenter.toFloat(), mRadius.toFloat(), mCirclePaint!!)
        outBgOval.left = (mXCenter - mRadius).toFloat()
        outBgOval.top = (mYCenter - mRadius).toFloat()
        outBgOval.right = (mXCenter - mRadius + mRadius * 2).toFloat()
        outBgOval.bottom = (mYCenter - mRadius + mRadius * 2).toFloat()
        // A 360-degree sweep draws the whole background ring on the same bounds as the inner
        // circle.
        canvas.drawArc(outBgOval, 360f, 360f, false, mRingPaintBg!!)
        if (mProgress > 0) {
            outOval.left = (mXCenter - mRadius).toFloat()
            outOval.top = (mYCenter - mRadius).toFloat()
            outOval.right = (mXCenter - mRadius + mRadius * 2).toFloat()
            outOval.bottom = (mYCenter - mRadius + mRadius * 2).toFloat()
            // The sweep starts at -90, which is twelve o'clock, and runs clockwise. For example,
            // 25 of 100 gives 90 degrees.
            val sweepAngle = mProgress.toFloat() / mTotalProgress * 360
            canvas.drawArc(outOval, -90f, sweepAngle, false, mRingPaint!!)
            val mText = if (downloading) "$mProgress%" else "继续"
            // 测量文字宽度
            mTxtWidth = mTextPaint!!.measureText(mText, 0, mText.length)
            canvas.drawText(
                mText, mXCenter - mTxtWidth / 2, (mYCenter + mTxtHeight / 4),
                mTextPaint!!
            )
        } else if (!downloading) {
            // The icon shows only before any progress and while idle, drawn offset by the stroke
            // width from the top-left.
            canvas.drawBitmap(downLoadBitmap!!, mStrokeWidth.toFloat(), mStrokeWidth.toFloat(), null)
        }
    }

    /**
     * All events are consumed so that ACTION_UP arrives. When idle, a tap resumes if progress is
     * above 0 and starts otherwise. While downloading, a tap pauses only at 1 to 99, so at 0 or
     * 100 it does nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        when (event?.action) {
            MotionEvent.ACTION_UP -> if (!downloading) {
                if (mProgress > 0) {
                    resume()
                } else {
                    start()
                }
            } else {
                if (mProgress in 1..99) {
                    pause()
                }
            }
        }

        return true
    }

    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(this)
        this.lifecycleOwner = lifecycleOwner
    }

    var referenceId: Long? = 0

    /**
     * is downloading
     */
    var downloading = false

    var downloadTask: DownloadTask? = null

    var lifecycleOwner: LifecycleOwner? = null

    var downloadUrl: String = ""

    var downLoadBitmap: Bitmap? = null

    /**
     * Attributes must be read before the paints are built from them.
     */
    init {
        initAttrs()
        initView()
        downLoadBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_download)
    }
}
