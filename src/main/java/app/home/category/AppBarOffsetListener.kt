/*
 * Reacts to the app bar's scroll offset. Each change is stored in the view model's appBarOffset.
 * The top bar's background and the parent HomeFragment's theme then switch between a collapsed
 * look and an expanded look.
 */
package app.home.category

import android.graphics.Color
import com.cj.common.log.CJLog
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: HomePlatformFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        CJLog.i("==appbar_offset:${verticalOffset},max=${fragment.binding?.appBarLayout?.totalScrollRange}")
        // The offset is stored before the binding check, so observers get every offset even when
        // the view binding is gone.
        fragment.viewModel.appBarOffset.value = verticalOffset

        fragment.binding?.linearLayout?.let {
            // Fully collapsed: opaque top bar; otherwise transparent
            if (abs(verticalOffset) >= fragment.binding?.appBarLayout?.totalScrollRange ?: 0) {
                it.setBackgroundColor(Color.parseColor("#ffffff"))
                // The theme is switched only when the parent is a HomeFragment; under any other
                // parent only the background changes.
                if (fragment.parentFragment is HomeFragment) {
                    (fragment.parentFragment as HomeFragment).setBackgroundTheme(true)
                }
            } else {
                it.setBackgroundColor(Color.parseColor("#00ffffff"))
                if (fragment.parentFragment is HomeFragment) {
                    (fragment.parentFragment as HomeFragment).setBackgroundTheme(false)
                }
            }
        }
    }
}
