/*
 * Click handler that opens the mine fragment's income tip popup for one forecast-income entry. The
 * type picks the entry: type 0 shows index 1, any other type index 3. Each is paired with a code
 * for the popup's close button. The popup's title and content are filled in before it is shown
 * centered over the binding's root view.
 */
package mine;

import android.view.View;
import android.widget.TextView;

import app.binding.HomeFragmentBinding;
import com.drareto.valsania.mine.withdrawal.entity.ForecastIncome;

import java.util.List;

public final class IncomeDetailClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;
    public final HomeFragmentBinding binding;

    public IncomeDetailClickListener(MineFragment mineFragment, HomeFragmentBinding homeFragmentBinding, int type) {
        this.type = type;
        this.fragment = mineFragment;
        this.binding = homeFragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Index 1 with close code 2. PopupDismissListener dismisses the popup for every
                // code.
                showIncomeTip(1, 2);
                return;
            default:
                showIncomeTip(3, 3);
                return;
        }
    }

    // Fills the tip popup with the forecast income at the given position and shows it centered on the page
    private void showIncomeTip(int position, int closeType) {
        // position must lie within forecastIncomes, or get throws. A null list or a null entry
        // sets the text to null.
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
        // Each show installs a new close listener in place of the previous one.
        fragment.getTipBinding().ivClose.setOnClickListener(new PopupDismissListener(fragment, closeType));
        // Gravity 17 is Gravity.CENTER, so offsets 0, 0 center the popup in the root view's
        // window.
        fragment.getTipPopup().showAtLocation(binding.getRoot(), 17, 0, 0);
    }
}
