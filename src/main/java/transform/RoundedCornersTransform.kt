package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Glide transformation that rounds the chosen corners of a bitmap with a radius in pixels. */
class RoundedCornersTransform(private val radius: Int, private val cornerType: CornerType) : BitmapTransformation() {

    enum class CornerType(val topLeft: Boolean, val topRight: Boolean, val bottomRight: Boolean, val bottomLeft: Boolean) {
        ALL(true, true, true, true),
        TOP_LEFT(true, false, false, false), TOP_RIGHT(false, true, false, false),
        BOTTOM_LEFT(false, false, false, true), BOTTOM_RIGHT(false, false, true, false),
        TOP(true, true, false, false), BOTTOM(false, false, true, true),
        LEFT(true, false, false, true), RIGHT(false, true, true, false)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val r = radius.toFloat()
        fun corner(on: Boolean) = if (on) r else 0f
        val radii = with(cornerType) {
            floatArrayOf(
                corner(topLeft), corner(topLeft), corner(topRight), corner(topRight),
                corner(bottomRight), corner(bottomRight), corner(bottomLeft), corner(bottomLeft)
            )
        }
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.RoundedCornersTransform$radius$cornerType".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornersTransform && other.radius == radius && other.cornerType == cornerType

    override fun hashCode(): Int = radius * 31 + cornerType.ordinal
}
