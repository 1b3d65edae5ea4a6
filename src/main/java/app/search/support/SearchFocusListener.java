/*
 * When the search field gains focus while it holds text, this shows the suggestions, sets the
 * adapter keyword and fetches suggestions for that text. Losing focus, or gaining it with an empty
 * field, does nothing, so suggestions are never hidden here.
 */
package app.search.support;

import android.text.TextUtils;
import android.view.View;

import com.drareto.valsania.search.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SearchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (hasFocus && !TextUtils.isEmpty(activity.getBinding().searchEdit.getText())) {
            activity.setSuggestionsVisible(true);
            // The adapter keyword and the fetch both use the field's current text.
            activity.suggestAdapter.keyword = String.valueOf(activity.getBinding().searchEdit.getText());
            activity.fetchSuggestions(String.valueOf(activity.getBinding().searchEdit.getText()));
        }
    }
}
