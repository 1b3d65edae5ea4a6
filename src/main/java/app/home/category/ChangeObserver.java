/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so each emitted value is handed straight to
 * that function. The actionId chosen at construction only selects a switch case. Every case,
 * including default for ids outside 0–28, ends by invoking the same function with the unchanged
 * value and discarding its result. The function is checked for null on each emission rather than
 * in the constructor, so a null function goes unnoticed until the first value arrives.
 */
package app.home.category;

import androidx.lifecycle.Observer;

import com.drareto.valsania.login.AddInviteCodeActivity;
import com.drareto.valsania.login.LoginForPhoneActivity;
import com.drareto.valsania.mine.CustomerServiceActivity;
import com.drareto.valsania.mine.collect.CollectActivity;
import com.drareto.valsania.mine.fans.act.MyFansActivity;
import com.drareto.valsania.mine.setting.FillNicknameActivity;
import com.drareto.valsania.mine.setting.SettingActivity;
import com.drareto.valsania.mine.withdrawal.act.BindAlipayActivity;
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity;
import com.drareto.valsania.order.OrderActivity;
import com.drareto.valsania.search.activity.SearchActivity;

import app.hotsale.RankListFragment;
import app.withdrawal.ui.IncomeTabFragment;
import mine.MineFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Observer shared by many screens; every case forwards the value to the wrapped function. */
public final class ChangeObserver implements Observer {
    /**
     * Receives every emitted value. Its return value is ignored, so it can act only through side
     * effects.
     */
    public final Function1 function;
    /**
     * Picks the switch case. No case treats the value differently, so two observers with the same
     * function and different ids forward values the same way.
     */
    public final int actionId;

    /**
     * Stores both arguments without checks; a null function is caught only later, in onChanged.
     */
    public ChangeObserver(Function1 function, int actionId) {
        this.actionId = actionId;
        this.function = function;
    }

    /**
     * Called with the new value typed as Object. This class does no type check on it, so any check
     * on its type is left to the function.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // Ids 0–28 have their own cases, and anything else, negative ids included, goes to
        // default. Each path returns right after its call, so no case falls through into the next.
        switch (this.actionId) {
            case 0: {
                Function1 callback = this.function;
                // Throws if the function is null, before invoke is reached; the string is only the
                // name used in the error message.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The value is passed on exactly as received, including null when that is what was
                // emitted.
                callback.invoke(value);
                return;
            }
            case 1: {
                int firstPage = RankListFragment.firstPage;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 2: {
                int firstPage = RankListFragment.firstPage;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4: {
                int firstPage = RankListFragment.firstPage;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 5: {
                int flag = AddInviteCodeActivity.DEFAULT_FLAG;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 7: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 8: {
                int mineFlag = MineFragment.DEFAULT_INDEX;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 9: {
                int mineFlag = MineFragment.DEFAULT_INDEX;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 10: {
                int mineFlag = MineFragment.DEFAULT_INDEX;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 11: {
                int collect = CollectActivity.ZERO;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 12: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 13: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 14: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 15: {
                int mFans = MyFansActivity.DEFAULT_MODE;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 16: {
                int mFans = MyFansActivity.DEFAULT_MODE;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 17: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 18: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 19: {
                int flag = FillNicknameActivity.DEFAULT_VALUE;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 20: {
                int mNumber = SettingActivity.mNumber;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 21: {
                int mNumber = SettingActivity.mNumber;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 22: {
                int mNumber = SettingActivity.mNumber;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 23: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 24: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 25: {
                int noFlag = GetCashActivity.NO_FLAG;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 26: {
                int noFlag = GetCashActivity.NO_FLAG;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 27: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 28: {
                int flag = OrderActivity.flag;
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            // Reached for any actionId above 28 or below 0, and it forwards the value exactly as
            // the numbered cases do.
            default: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
