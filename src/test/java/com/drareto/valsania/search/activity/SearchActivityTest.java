package com.drareto.valsania.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;
import com.drareto.valsania.search.widget.HistoryView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.SearchBinding;
import app.search.SearchResultFragment;
import com.drareto.valsania.view.filterView.FilterInfo;
import com.drareto.valsania.tormetro.entity.GoodsData;
import backend.TestSession;
import searchhistory.SearchHistory;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends TestSession {
    @BeforeClass
    public static void suggestions() {
        System.setProperty("valsania.suggestUrl", System.getProperty("valsania.baseUrl").replace("/service/api/", "/sug"));
    }

    /** Opens the search page by its route, as the home search box does. */
    static SearchActivity open(String keywords) {
        TestSession.signIn("13800000001");
        ARouter.getInstance().build("/app/search").withString("keywords", keywords).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        TestSession.settle();
        return activity;
    }

    static SearchResultFragment page(SearchActivity a, int platform) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof SearchResultFragment && ((SearchResultFragment) f).platform == platform) return (SearchResultFragment) f;
        return null;
    }

    static SearchBinding binding(SearchActivity a) {
        return (SearchBinding) a.getBinding();
    }

    /** Platform tabs and hot words come from the stand-in; a search goes to the history, which clears. */
    @Test
    public void searchPageShowsPlatformsHotWordsAndKeepsHistory() {
        SearchActivity a = open(null);
        SearchBinding b = binding(a);
        assertEquals(7, b.viewPager.getAdapter().getItemCount());
        HistoryView history = b.historyView;
        assertEquals(7, history.getHotFlowLayout().getChildCount());
        b.searchEdit.setText("耳机");
        b.searchButton.performClick();
        TestSession.settle();
        assertEquals("耳机", SearchHistory.load().get(0).getKeywords());
        assertEquals(View.GONE, history.getVisibility());
        history.findViewById(R.id.id_delete_tv).performClick();
        assertEquals(null, SearchHistory.load());
    }

    /** An empty keyword is refused with the tip, nothing is searched. */
    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity a = open(null);
        binding(a).searchButton.performClick();
        assertEquals(a.getString(R.string.error_search_keywords_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, binding(a).historyView.getVisibility());
    }

    /** Typing asks the suggestion host (the stand-in) and lists its words. */
    @Test
    public void typingListsSuggestions() {
        SearchActivity a = open(null);
        binding(a).searchEdit.setText("耳");
        TestSession.settle();
        RecyclerView list = binding(a).suggestList;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(a.suggestAdapter.getData().contains("耳机"));
    }

    /** A search from another screen (isSearch) lists the selected platform's goods; the price filter sorts them. */
    @Test
    public void searchResultsFilterAndSort() {
        TestSession.signIn("13800000001");
        ARouter.getInstance().build("/app/search").withString("keywords", "碎花").withInt("initSelectedPlatform", 0)
                .withBoolean("isSearch", true).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        TestSession.settle();
        SearchResultFragment page = page(a, 0);
        assertEquals(2, page.getListAdapter().getData().size());
        assertEquals("春季新款碎花连衣裙", ((GoodsData) page.getListAdapter().getData().get(0)).getTitle());
        ViewGroup filters = page.getView().findViewWithTag("FILTER_LAYOUT");
        for (int i = 0; i < filters.getChildCount(); i++)
            if ("价格".equals(((FilterInfo) filters.getChildAt(i).getTag()).getFilterName())) filters.getChildAt(i).performClick();
        TestSession.settle();
        assertEquals("碎花半身裙", ((GoodsData) page.getListAdapter().getData().get(0)).getTitle());
    }
}
