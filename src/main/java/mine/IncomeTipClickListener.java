/*
 * Click handler for the other pair of income tips on the mine page. Type 0 shows forecast income
 * index 0 and any other type index 2, with close codes 1 and 0. The entry's title and description
 * are copied into the shared tip popup, which is then shown centered over the binding's root view.
 */
package mine;

import android.view.View;
import android.widget.TextView;

import app.binding.HomeFragmentBinding;
import com.drareto.valsania.mine.withdrawal.entity.ForecastIncome;

import java.util.List;

public final class IncomeTipClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;
    public final HomeFragmentBinding binding;

    public IncomeTipClickListener(MineFragment mineFragment, HomeFragmentBinding homeFragmentBinding, int type) {
        this.type = type;
        this.fragment = mineFragment;
        this.binding = homeFragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Index 0 with close code 1. Any close code leads to dismissal.
                showIncomeTip(0, 1);
                return;
            default:
                showIncomeTip(2, 0);
                return;
        }
    }

    // Fills the tip popup with the forecast income at the given position and shows it centered on the page
    private void showIncomeTip(int position, int closeType) {
        // The index must exist in forecastIncomes, or get throws. A null list or a null entry
        // clears the text.
        TextView content = fragment.getTipBinding().tvContent;
        List<ForecastIncome> incomes = fragment.forecastIncomes;
        ForecastIncome income;
        String desc;
        if (incomes != null && (income = incomes.get(position)) != null) {
            desc = income.getDesc();
        } else {
            desc = null;
        }
        content.setText(desc);
        TextView title = fragment.getTipBinding().tvTitle;
        String titleText = null;
        List<ForecastIncome> incomes1 = fragment.forecastIncomes;
        if (incomes1 != null) {
            ForecastIncome income1 = incomes1.get(position);
            if (income1 != null) {
                titleText = income1.getTitle();
            }
        }
        title.setText(titleText);
        // Replaces whatever close listener an earlier tip installed on the shared popup.
        fragment.getTipBinding().ivClose.setOnClickListener(new PopupDismissListener(fragment, closeType));
        // 17 is Gravity.CENTER. With zero offsets, the popup sits in the middle of the window
        // holding the root view.
        fragment.getTipPopup().showAtLocation(binding.getRoot(), 17, 0, 0);
    }
}
