/*
 * Scroll listener that adds each vertical scroll delta to a counter shared with the fragment's
 * scroll-to-top handler, and shows the back-to-top button only while that total exceeds twice the
 * screen height.
 */
package app.search;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cj.common.tools.AppScreenMgr;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ToggleBinding;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Shared with ScrollToTopClickListener; holds the summed dy in pixels, growing as the list
     * scrolls toward its end.
     */
    public final IntRef scrollDistance;
    public final SearchResultFragment fragment;
    public final ToggleBinding binding;

    public SearchScrollListener(IntRef scrollDistance, SearchResultFragment fragment, ToggleBinding binding) {
        this.scrollDistance = scrollDistance;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);

        scrollDistance.element += dy;

        AppScreenMgr.Companion companion = AppScreenMgr.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // the back-to-top button appears once the list has been scrolled past two screen heights
        int threshold = companion.getScreenHeight(context) * 2;
        ToggleBinding searchDisControllerView = binding;

        // Example: with a 2000 px screen the threshold is 4000, so a total of 4100 shows the
        // button, and scrolling back to 3900 hides it with visibility 8, View.GONE.
        if (scrollDistance.element > threshold) {
            searchDisControllerView.backTopButton.setVisibility(0);
            return;
        }

        searchDisControllerView.backTopButton.setVisibility(8);
    }
}
