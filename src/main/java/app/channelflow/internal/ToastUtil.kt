package app.channelflow.internal

import com.cj.common.lifecycle.CommonApplication
import com.cj.common.tools.CJToast
import com.umeng.analytics.MobclickAgent

/**
 * The app's toasts (all short, through CJToast, on the application context) and its tracked
 * events (Umeng events with string attributes). Nothing shows or is sent before CommonApplication
 * holds the context.
 */
object ToastUtil {

    @JvmStatic
    fun show(text: CharSequence?) {
        CJToast.toast(text?.toString(), CommonApplication.getApplicationContext())
    }

    @JvmStatic
    fun showToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun toast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showSuccessToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun showErrorToast(text: CharSequence?) = show(text)

    @JvmStatic
    fun onEvent(eventId: String, attributes: Map<String, String?>) {
        val context = CommonApplication.getApplicationContext() ?: return
        MobclickAgent.onEvent(context, eventId, attributes)
    }

    @JvmStatic
    fun trackEvent(eventId: String, attributes: Map<String, String?>) = onEvent(eventId, attributes)

    @JvmStatic
    fun reportEvent(eventId: String, attributes: Map<String, String?>) = onEvent(eventId, attributes)

    @JvmStatic
    fun track(eventId: String, attributes: Map<String, String?>) = onEvent(eventId, attributes)

    /** Protocol-relative image addresses ("//host/a.jpg") get https, which image loading needs. */
    @JvmStatic
    fun formatImageUrl(url: String): String = if (url.startsWith("//")) "https:$url" else url
}
