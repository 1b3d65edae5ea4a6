/*
 * Editor-action listener that turns the keyboard's search action into a button click on one of two
 * search screens. Index 0 treats the activity as FansSearchActivity and clicks its cancelText
 * view; any other index treats it as SearchActivity and clicks its searchButton. Other action ids
 * do nothing.
 */
package app.fans.item;

import android.view.KeyEvent;
import android.widget.TextView;

import com.drareto.valsania.base.TQBaseActivity;
import com.drareto.valsania.mine.fans.act.FansSearchActivity;
import com.drareto.valsania.search.activity.SearchActivity;

import app.binding.FansSearchBinding;
import app.binding.SearchBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final int index;
    public final TQBaseActivity activity;

    /**
     * The activity passed must match the index, or the cast in onEditorAction throws
     * ClassCastException when the first action arrives.
     */
    public SearchEditorActionListener(TQBaseActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.index;
        TQBaseActivity activity = this.activity;
        // action id 3 is the IME search action
        switch (i2) {
            case 0:
                FansSearchActivity fansSearchActivity = (FansSearchActivity) activity;
                Intrinsics.checkNotNullParameter(fansSearchActivity, "this$0");
                if (i == 3) {
                    ((FansSearchBinding) fansSearchActivity.getBinding()).cancelText.performClick();
                    break;
                }
                break;
            default:
                SearchActivity searchActivity = (SearchActivity) activity;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                if (i == 3) {
                    ((SearchBinding) searchActivity.getBinding()).searchButton.performClick();
                    break;
                }
                break;
        }
        // Returning false reports the event as not consumed, so the editor's default handling
        // still runs after the click.
        return false;
    }
}
