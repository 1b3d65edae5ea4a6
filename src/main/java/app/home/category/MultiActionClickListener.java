/*
 * Serves three click handlers through one class whose three untyped arguments are cast to
 * different types depending on actionId. Id 0 sends a RecyclerView back to its first item, id 1
 * opens a remark editor for a fan, and every other id sends a goods history list back to its top.
 * The caller must pass the arguments in the order and with the types the chosen case casts to;
 * otherwise the cast throws ClassCastException at click time.
 */
package app.home.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityGoodsHistoryBinding;
import app.binding.FansDetailBinding2;
import app.binding.HeaderBinding;
import app.dialog2.RemarkEditDialog;

import com.drareto.valsania.home.GoodsListFragment;
import com.drareto.valsania.mine.fans.act.FansDetailActivity;
import com.drareto.valsania.mine.fans.act.FansRemarkSubmitter;
import com.drareto.valsania.mine.fans.entity.FansInfo;
import com.drareto.valsania.mine.history.GoodsHistoryActivity;
import com.drareto.valsania.mine.history.entity.HistoryList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Click listener shared by several screens; actionId selects which one it serves. */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int actionId;

    public MultiActionClickListener(Object firstArg, Object secondArg, Object thirdArg, int actionId) {
        this.actionId = actionId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.firstArg;
                Ref.IntRef currentScrollY = (Ref.IntRef) this.secondArg;
                HeaderBinding headerBinding = (HeaderBinding) this.thirdArg;
                Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
                Intrinsics.checkNotNullParameter(currentScrollY, "$currentScrollY");
                Intrinsics.checkNotNullParameter(headerBinding, "$this_apply$1");
                recyclerView.scrollToPosition(0);
                // Resets the scroll tracker to match the jump to item 0. The IntRef is cast, not
                // copied, so code holding the same IntRef sees 0 too.
                currentScrollY.element = 0;
                headerBinding.scrollTopButton.setVisibility(8);
                break;
            case 1:
                FansDetailActivity fansActivity = (FansDetailActivity) this.firstArg;
                FansInfo fansInfo = (FansInfo) this.secondArg;
                FansDetailBinding2 fansBinding = (FansDetailBinding2) this.thirdArg;
                Intrinsics.checkNotNullParameter(fansActivity, "this$0");
                Intrinsics.checkNotNullParameter(fansInfo, "$fansInfo");
                Intrinsics.checkNotNullParameter(fansBinding, "$this_apply");
                // The dialog opens with the fan's current remark. The submitter is given the
                // activity, the fan and the binding to use once the user submits.
                RemarkEditDialog remarkEditDialog = new RemarkEditDialog(fansActivity, fansInfo.getRemark(), new FansRemarkSubmitter(fansActivity, fansInfo, fansBinding));
                remarkEditDialog.show();
                break;
            default:
                ActivityGoodsHistoryBinding historyBinding = (ActivityGoodsHistoryBinding) this.firstArg;
                List historyList = (List) this.secondArg;
                GoodsHistoryActivity historyActivity = (GoodsHistoryActivity) this.thirdArg;
                Intrinsics.checkNotNullParameter(historyBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(historyList, "$historyList");
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                historyBinding.recyclerView.scrollToPosition(0);
                // The time label is set to the first entry's showTime, to match the list now shown
                // from item 0. An empty list makes get(0) throw IndexOutOfBoundsException.
                String showTime = ((HistoryList) historyList.get(0)).showTime();
                historyBinding.timeText.setText(showTime);
                // The activity's stored scroll offset is reset to match the top position, and
                // clearButton is hidden along with it.
                historyActivity.scrollOffset = 0;
                historyBinding.clearButton.setVisibility(8);
                break;
        }
    }
}
