/*
 * Plays a parsed SVGA animation on the held view. onComplete casts the held ImageView to
 * SVGAImageView, sets the video and starts it, and onError ignores failures.
 */
package mine

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.jvm.internal.Ref

class SvgaLoadCallback(private val imageHolder: Ref.ObjectRef<ImageView>) : SVGAParser.ParseCompletion {
    constructor(imageView: ImageView) : this(Ref.ObjectRef<ImageView>().apply { element = imageView })

    override fun onError() {

    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        (imageHolder.element as SVGAImageView).setVideoItem(videoItem)
        (imageHolder.element as SVGAImageView).startAnimation()
    }
}
