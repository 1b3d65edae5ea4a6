package gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseBindingFragment
import app.binding.VideoPageBinding
import app.click.ClickDispatcher
import app.listener.ActivityClickListener
import app.video.player.PlayerListener
import app.video.player.VideoController
import com.cj.common.extention.load
import com.drareto.valsania.R

/** One video page of the goods banner: plays "videoUrl" muted over its "main_cover" until it starts. */
class VideoPageFragment : BaseBindingFragment<VideoPageBinding>() {
    var muted = true
    val controller = VideoController()

    override fun initView(savedInstanceState: Bundle?) {
        val root = getBinding()?.root ?: return
        val cover = root.findViewById<ImageView>(R.id.cover_image)
        cover.load(arguments?.getString("main_cover"))
        controller.init(requireContext(), root.findViewById(R.id.video_view))
        controller.setListener(object : PlayerListener {
            override fun onLoading() {}
            override fun onPlayBegin() { cover.visibility = View.GONE }
            override fun onProgress(progress: Int, duration: Int) {}
            override fun end() {}
        })
        controller.play(arguments?.getString("videoUrl") ?: "", false)
        controller.setMute(muted)
        getBinding()?.ivVoice?.setOnClickListener(ActivityClickListener(this, 2))
        root.setOnClickListener(ClickDispatcher(this, 5))
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VideoPageBinding {
        val root = inflater.inflate(R.layout.fragment_video_page, container, false) as ConstraintLayout
        return VideoPageBinding(root, root.findViewById(R.id.iv_voice))
    }

    override fun onPause() {
        super.onPause()
        controller.pause()
    }

    override fun onResume() {
        super.onResume()
        controller.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.stop(true)
    }
}
