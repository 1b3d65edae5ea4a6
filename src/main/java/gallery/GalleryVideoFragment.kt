/*
 * Plays one gallery video. It reads its settings from the fragment arguments, hands the bound
 * video view to a VideoController, and drives the play/pause button, seek bar and time labels from
 * PlayerListener callbacks. The play/pause button hides itself two seconds after playback is seen,
 * and a tap on the video brings it back. When help_sell is set, the last reported position is
 * saved to MMkvUtil in onDestroy and seeked to on the first onPlayBegin. onPause and onResume
 * pause playback and then resume it only if it was playing.
 */
package gallery

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.binding.GalleryVideoBinding
import app.video.player.PlayerListener
import app.video.player.VideoController
import app.video.player.VideoPlayer
import com.drareto.valsania.R
import com.cj.common.dataLocal.MMkvUtil
import com.cj.common.extention.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class GalleryVideoFragment : BaseBindingFragment<GalleryVideoBinding>(),
    OnSeekBarChangeListener {
    private var paused: Boolean = false
    /**
     * Last position in milliseconds from onProgress; onDestroy persists it.
     */
    private var lastPosition: Int = 0
    private var helpSell = false
    /**
     * Makes the saved-position restore run only on the first onPlayBegin, not on every later one.
     */
    private var restorePending = true
    var videoUrl: String? = ""
     var hasGoods = false
    val player = VideoController()

    /***
     * 格式化时间
     */
    private fun formatTime(position: Int): String {
        // Position is in milliseconds: 3725000 gives 3725 s, so 1 hour, 2 minutes, 5 seconds.
        val totalSeconds = position / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        // Under an hour the hours field is dropped: 65000 ms gives "01:05", while 3725000 gives
        // "01:02:05".
        return if (hours == 0) {
            String.format("%02d:%02d", minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            // help_sell and has_goods are cast to non-null Boolean, so a missing one throws here.
            videoUrl = get("video_url") as String?
            helpSell = get("help_sell") as Boolean
            val imageUrl = get("image_url") as String?
            hasGoods = get("has_goods") as Boolean
        }
        // With goods shown, the video's bottom margin is 146dp; the cast assumes the view sits in
        // a ConstraintLayout.
        hasGoods.takeIf { it }?.let {
            val videoView = getBinding()?.videoView?.layoutParams
            val mar = videoView as ConstraintLayout.LayoutParams
            mar.bottomMargin = 146.dp
        }
        getBinding()?.downloadView?.apply {
            lifecycle.addObserver(this)
            lifecycleOwner = this@GalleryVideoFragment
        }
        //下载地址
        getBinding()?.downloadView?.downloadUrl = videoUrl!!
        val rxAppCompatActivity = this.requireContext()
        // The player must be assigned before setup, setMute and setListener use it.
        player.player =
            VideoPlayer(rxAppCompatActivity, getBinding()?.videoView!!)
        player.player.setup(player.looping, rxAppCompatActivity)

        player.setMute(true)
        getBinding()?.videoView?.postDelayed({
        }, 50)

        //封面
        getBinding()?.coverImage?.setImageResource(R.drawable.jm_gray)

        player.setListener(object : PlayerListener {
            override fun onPlayBegin() {
                // Each onPlayBegin schedules hiding the button two seconds later, but only if the
                // video is still playing then.
                val job = lifecycleScope.launch {
                    delay(2000)
                    if (player.isPlaying) {
                        getBinding()?.playPause?.visibility = View.GONE
                    }
                }
                if (player.isPlaying) {
                    job.cancel()
                    getBinding()?.playPause?.setImageResource(R.drawable.video_pause)
                    //暂停显示  隐藏zhu
                    lifecycleScope.launch {
                        delay(2000)
                        if (player.isPlaying) {
                            getBinding()?.playPause?.visibility = View.GONE
                        }
                    }.start()
                } else {
                    getBinding()?.playPause?.setImageResource(R.drawable.video_play)
                }
                // The saved value is in milliseconds and seek takes seconds, so 45300 seeks to 45.
                if (helpSell && restorePending) {
                    (MMkvUtil.get("video_position", 0) as Int).run {
                        player.seek(this / 1000)
                    }
                    restorePending = false
                }
            }


            /**
             * 播放进度
             */
            override fun onProgress(currentPosition: Int, duration: Int) {
                // Setting max to the duration keeps the bar's progress in milliseconds, which
                // onStopTrackingTouch relies on.
                getBinding()?.seekBar?.max = duration
                getBinding()?.seekBar?.progress = currentPosition
                //总时长
                getBinding()?.totalTime?.text = formatTime(duration)
                //前进进度
                getBinding()?.currentTime?.text = formatTime(currentPosition)
                lastPosition = currentPosition
            }

            /**
             * 播放结束
             */
            override fun end() {
                // At the end playback rewinds to the start and the play icon is shown again.
                player.seek(0)
                getBinding()?.playPause?.setImageResource(R.drawable.video_play)
            }
            /**
             * 视频加载
             */
            override fun onLoading() {
            }

        })
        getBinding()?.seekBar?.setOnSeekBarChangeListener(this)
        getBinding()?.playPause?.setOnClickListener {
            // 切换播放/暂停
            player.togglePlayPause()
        }
        // This is a var so the video tap handler can cancel this job and replace it with a fresh
        // two-second timer.
        var hideCoverJob = lifecycleScope.launch {
            delay(2000)
            if (player.isPlaying) {
                getBinding()?.playPause?.visibility = View.GONE
            }
        }

        // A tap while paused does nothing; a tap while playing shows the button and restarts its
        // hide timer.
        getBinding()?.videoView?.setOnClickListener {
            if (player.isPlaying) {
                getBinding()?.playPause?.visibility = View.VISIBLE
                //重新启动隐藏播放按钮
                hideCoverJob.cancel()
                hideCoverJob = lifecycleScope.launch {
                    delay(2000)
                    if (player.isPlaying) {
                        getBinding()?.playPause?.visibility = View.GONE
                    }
                }
            }
        }
        // Tapping the cover removes it and starts playback.
        getBinding()?.coverImage?.setOnClickListener {
            getBinding()?.coverImage?.visibility = View.GONE
            autoStart = true
            player.start(true)
        }
        getBinding()?.backButton?.setOnClickListener {}

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): GalleryVideoBinding =
        GalleryVideoBinding.inflate(inflater, container, false)

    var autoStart = true;
    override fun onDestroy() {
        // The position is saved before the player is stopped.
        if (helpSell) {
            MMkvUtil.put("video_position", lastPosition)
        }
        super.onDestroy()
        this.player.stop(true)
    }

    override fun onPause() {
        super.onPause()
        // paused records whether playback had already stopped, so onResume does not restart a video
        // the user paused.
        paused = !player.isPlaying
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        // paused is set in onPause, so a video already paused by the user stays paused.
        if (!paused) {
            player.resume()
        }
    }


    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        //用户点击拖动进度条，点击时候的调用

    }

    /**
     * The bar's progress is in milliseconds; 83750 becomes a seek to second 83, dropping the
     * fraction.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar!!.let {
            val total = it.progress;
            val seek = total / 1000;
            player.seek(seek);
        }
    }
}
