/*
 * Error callback: for any throwable it asks the activity's HomeViewModel to refresh, then posts
 * "0" on the LiveEventBus channel change_gray, and returns Unit.
 */
package app.click2;

import com.drareto.valsania.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.home.viewmodel.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Handler for gray event errors: refreshes home data
 * and posts gray change event.
 */
public final class GrayEventHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final MainActivity activity;

    public GrayEventHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Throwable obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        MainActivity activity = this.activity;
        ((HomeViewModel) activity.getMainViewModel2()).refresh();
        LiveEventBus.get("change_gray").post("0");
        return Unit.INSTANCE;
    }
}
