/*
 * Suspends for 100 ms, then switches to the main dispatcher so DetailImageLoader can touch views;
 * callers may start it from any dispatcher, as GoodsInfoBinder does from IO.
 */
package app.listener

import app.binding.GoodsDetailBinding
import com.drareto.valsania.detail.GoodsDetailActivity
import com.drareto.valsania.detail.model.GoodsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedDetailUpdate(
    view: GoodsDetailBinding,
    context: GoodsDetailActivity,
    data: GoodsInfo,
) {
    // 延迟 100 毫秒
    delay(100)

    // 切回主线程进行UI更新
    withContext(Dispatchers.Main) {
        // 卖点高度与详情图设置
        DetailImageLoader(view,context ,data)
        }
}
