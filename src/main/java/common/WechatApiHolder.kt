package common

import android.view.ViewGroup
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Shared helpers of the app (this name is used for several of them across the tree): the WeChat
 * API that AppInitializer registers, and the view-tree search that JTabBottomLayout uses.
 */
object WechatApiHolder {

    /** The registered WeChat API, or null before AppInitializer ran. */
    @JvmField
    var api: IWXAPI? = null

    /** The same API under the name some callers use. */
    val wxApi: IWXAPI?
        get() = api

    /** The first view of the given type in the tree of group (group itself first, then depth-first), or null. */
    @JvmStatic
    fun <T> findTypeView(group: ViewGroup, type: Class<T>): T? {
        if (type.isInstance(group)) return type.cast(group)
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) findTypeView(child, type)?.let { return it }
        }
        return null
    }
}
