/*
 * Click listener for FansListActivityV2's header. Index 0 closes the activity. Any other index
 * restyles the two tab labels and indicators to show the second tab as active, stores 2 in
 * currentTab and posts that value on the "fans_tab_select" LiveEventBus channel.
 */
package app.fans.item;

import android.graphics.Typeface;
import android.view.View;

import com.drareto.valsania.mine.fans.act.FansListActivityV2;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.binding.FansListV2Binding;
import kotlin.jvm.internal.Intrinsics;

public final class FansTabClickListener implements View.OnClickListener {

    public final int index;
    public final FansListActivityV2 owner;

    public FansTabClickListener(FansListActivityV2 activity, int i) {
        this.index = i;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        FansListActivityV2 fansListActivityV2 = this.owner;
        // index 0 closes the screen, any other index switches to the second tab
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fansListActivityV2, "this$0");
                fansListActivityV2.finish();
                return;
            default:
                // Sizes use unit 2, which is sp: the first tab drops to 16 at normal weight and
                // the second rises to 18 in bold; the first indicator turns invisible, so it still
                // takes up its space.
                Intrinsics.checkNotNullParameter(fansListActivityV2, "this$0");
                ((FansListV2Binding) fansListActivityV2.getBinding()).firstTabText.setTypeface(Typeface.defaultFromStyle(0));
                ((FansListV2Binding) fansListActivityV2.getBinding()).firstTabText.setTextSize(2, 16.0f);
                ((FansListV2Binding) fansListActivityV2.getBinding()).secondTabText.setTypeface(Typeface.defaultFromStyle(1));
                ((FansListV2Binding) fansListActivityV2.getBinding()).secondTabText.setTextSize(2, 18.0f);
                ((FansListV2Binding) fansListActivityV2.getBinding()).firstIndicator.setVisibility(4);
                ((FansListV2Binding) fansListActivityV2.getBinding()).secondIndicator.setVisibility(0);
                // currentTab is set before the post because the posted value is read from it, so
                // subscribers receive 2.
                fansListActivityV2.currentTab = 2;
                LiveEventBus.get("fans_tab_select").post(Integer.valueOf(fansListActivityV2.currentTab));
                return;
        }
    }
}
