package app.click2;

import com.drareto.valsania.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.home.viewmodel.HomeViewModel;

import pa.h_2;
import pa.i_2;

import oa.l_2;

import ea.j_2;

/**
 * Handler for gray event errors: refreshes home data
 * and posts gray change event.
 */
public final class GrayEventHandler extends i_2 implements l_2 {

    public final MainActivity activity;

    public GrayEventHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // Runs on error; the throwable is not inspected.
        Throwable th = (Throwable) obj;
        h_2.f(th, "it");
        int defaultOrderId = MainActivity.DEFAULT_ID;
        MainActivity activity = this.activity;
        ((HomeViewModel) activity.homeApiViewModel.getValue()).refresh();
        // Posted after the refresh is requested; observers of change_gray receive the string "0".
        LiveEventBus.get("change_gray").post("0");
        return j_2.a;
    }
}
