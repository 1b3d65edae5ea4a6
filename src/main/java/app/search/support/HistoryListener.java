/*
 * A keyword click puts the keyword in the search field and clicks the search button, so it follows
 * the same path as a typed search. Clearing history reloads the hot words.
 */
package app.search.support;

import com.drareto.valsania.search.activity.SearchActivity;
import com.drareto.valsania.search.widget.HistoryView;

public final class HistoryListener implements HistoryView.ItemClickListener {

    public final SearchActivity activity;

    public HistoryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeywordClick(String keyword) {
        // A null keyword is ignored.
        if (keyword != null) {
            SearchActivity ctx = activity;
            ctx.getBinding().searchEdit.setText(keyword);
            ctx.getBinding().searchButton.performClick();
        }
    }

    @Override
    public final void onClearHistory() {
        activity.loadHotWords();
    }
}
