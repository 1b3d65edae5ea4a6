package app.goods;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cj.common.extention.IntExtentionKt;

/**
 * Spacing of the two-column goods feed: 15dp at the outer edges, 10dp between the columns and
 * above each card, so a card is (screen width - 40dp) / 2 wide.
 */
public final class GoodsSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        // A full-span view (header, footer, empty view) keeps no offsets.
        if (params.isFullSpan()) {
            return;
        }
        boolean left = params.getSpanIndex() == 0;
        outRect.left = IntExtentionKt.getDp(left ? 15 : 5);
        outRect.right = IntExtentionKt.getDp(left ? 5 : 15);
        outRect.top = IntExtentionKt.getDp(10);
    }
}
