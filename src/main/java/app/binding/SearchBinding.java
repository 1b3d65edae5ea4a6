package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cj.common.view.CJClearEditText;
import com.cj.common.view.cjtab.top.JTabTopLayout;
import com.drareto.valsania.search.widget.HistoryView;

public final class SearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView searchButton;

    public final CJClearEditText searchEdit;

    public final HistoryView historyView;

    public final ImageView backIcon;

    public final LinearLayout contentLayout;

    public final RecyclerView suggestList;

    public final JTabTopLayout tabLayout;

    public final ViewPager2 viewPager;

    public SearchBinding(ConstraintLayout rootView, TextView searchButton, CJClearEditText searchEdit, HistoryView historyView, ImageView backIcon, LinearLayout contentLayout, RecyclerView suggestList, JTabTopLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
        this.historyView = historyView;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.suggestList = suggestList;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
