package searchhistory

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** View helpers of the search history panel. */
object ViewUtils {
    /** Closes the soft keyboard once the user has acted on the panel that holds view. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) {
        val token = view?.windowToken ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }
}
