/*
 * Each edit to the search field sets suggestion visibility from whether the field has text. When
 * it has text, the edit also updates the suggestion adapter's keyword and starts a suggestion
 * fetch for the full current text. A fetch is thus issued on every non-empty change.
 */
package app.search.support;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.drareto.valsania.search.activity.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        boolean z = !TextUtils.isEmpty(editable);
        int i = SearchActivity.DEFAULT_INT;
        SearchActivity activity = this.activity;
        // Clearing the field hides the suggestions and skips the fetch.
        activity.setSuggestionsVisible(z);
        if (!TextUtils.isEmpty(editable)) {
            activity.suggestAdapter.keyword = editable.toString();
            activity.fetchSuggestions(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The before and during callbacks only null-check their text and do nothing else.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
