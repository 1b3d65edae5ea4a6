/*
 * List adapter for search suggestions. Each item is a String bound into tv_content, with the first
 * case-insensitive occurrence of keyword colored. keyword is read at bind time, so a change
 * affects only rows bound afterwards.
 */
package app.search.highlight;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.R;

import java.util.Locale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.text.StringsKt;

public final class HighlightAdapter extends BaseQuickAdapter {
    public String keyword;

    public HighlightAdapter() {
        super(R.layout.item_search_keyword);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object model) {
        String item = (String) model;

        SpannableString s = new SpannableString(item);

        // A null keyword shows the text with no spans.
        String keywordTemp = keyword;
        if (keywordTemp != null) {
            // 不区分大小写查找关键字并高亮
            String targetStr = item.toLowerCase(Locale.ROOT);
            String keywordStr = keywordTemp.toLowerCase(Locale.ROOT);
            ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_33));
            // Only the first match gets a span, and later occurrences stay uncolored. A keyword
            // that is not found gives -1, and no span is added.
            int l = StringsKt.indexOf(item, keywordTemp, 0, true);
            if (l >= 0) {
                // Indices are found in the original text by a char-wise case-insensitive match. For
                // example, l = 2 with keyword "ab" colors chars 2 and 3.
                int r = l + keywordTemp.length();
                s.setSpan(span, l, r, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        ((TextView) helper.getView(R.id.tv_content)).setText(s);
    }
}
