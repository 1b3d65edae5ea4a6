/*
 * Shows one gallery image: it loads the image address passed in the fragment arguments into the
 * bound image view, and sends taps on it to a click dispatcher.
 */
package gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.binding.FrameImageBinding
import com.cj.common.extention.load

class GalleryImageFragment : BaseBindingFragment<FrameImageBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the "imageUrl" argument is missing or is not a String.
        val imageUrl = arguments?.get("imageUrl") as String
        getBinding()?.image?.load(imageUrl)
        getBinding()?.image?.setOnClickListener {
            app.click.ClickDispatcher(this@GalleryImageFragment, 4).onClick(it)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FrameImageBinding =
        FrameImageBinding.inflate(inflater, container, false)
}
