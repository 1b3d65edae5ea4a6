/*
 * Drives a repeating buyer-record ticker on the goods detail screen using two animations and one
 * shared Ref holding the current record. When the outer listener's animation ends, it posts
 * DeferredActionRunnable with its animations and Ref to the UI thread. delayedRecordAnimation
 * waits 2000 ms in the lifecycleScope, attaches BuyerRecordAnimationListener to the alpha
 * animation and starts it on recordLayout. When the alpha animation ends, that listener picks a
 * random record, shows its avatar and text, and starts the translate animation 1000 ms later.
 * Because the delays run in lifecycleScope, pending steps are cancelled when the activity is
 * destroyed.
 */
package app.listener

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import app.binding.GoodsDetailBinding
import app.goods.ImageLoader2
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.model.BuyerRecordInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 购买记录动画监听器
 */
class RecordAnimationListener(
    private val activity: GoodsDetailActivity,
    private val alphaAnimation: AlphaAnimation,
    private val ref: Ref.ObjectRef<BuyerRecordInfo>,
    private val translateAnimation: TranslateAnimation
) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        // Posting to the UI thread defers the next step until after this callback has returned.
        activity.runOnUiThread(DeferredActionRunnable(activity,alphaAnimation,ref,translateAnimation, 0))
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * The method uses its own parameters, not the class fields, so a caller can start the cycle
     * with any animations and Ref.
     */
    fun delayedRecordAnimation(activity: GoodsDetailActivity, alphaAnimation: AlphaAnimation, ref: Ref.ObjectRef<BuyerRecordInfo>, translateAnimation: TranslateAnimation) {
        activity.lifecycleScope.launch {
            delay(2000)
            // The listener is attached just before start, so the alpha animation's end swaps in a
            // new record.
            alphaAnimation.setAnimationListener(BuyerRecordAnimationListener(ref,activity,translateAnimation))
            (activity.binding as GoodsDetailBinding).recordLayout.startAnimation(alphaAnimation)
        }
    }
    /**
     * 购买记录动画监听器
     */
    class BuyerRecordAnimationListener(
        private val ref: Ref.ObjectRef<BuyerRecordInfo>,
        private val activity: GoodsDetailActivity,
        private val translateAnimation: TranslateAnimation
) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            // 随机选一条购买记录
            val newRecord = activity.buyerRecords[activity.buyerRecords.indices.random()]
            // Writing into the shared Ref lets every holder of it see the record now on screen.
            ref.element = newRecord

            // 更新头像
            val iconView = (activity.binding as GoodsDetailBinding).ivAvatar
            ImageLoader2.load(iconView, ref.element.avatar)

            // 更新内容
            (activity.binding as GoodsDetailBinding).tvRecordContent.text = ref.element.content

            // 延迟后开始位移动画
            activity.lifecycleScope.launch {
                // The one-second pause keeps the new record visible before the layout moves.
                delay(1000)
                (activity.binding as GoodsDetailBinding).recordLayout.startAnimation(translateAnimation)
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationStart(animation: Animation?) {
        }

    }
}
