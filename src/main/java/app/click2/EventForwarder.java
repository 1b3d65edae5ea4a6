/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value delivered to onChanged
 * is passed unchanged to the stored handler, and the handler's return value is dropped. The type
 * chosen at construction only decides which screen's static field is read before the call. In
 * every branch, including the default, the handler receives the same value. Any number outside 0
 * to 28 takes the default branch, which reads the same field as 28.
 */
package app.click2;

import androidx.lifecycle.Observer;

import com.drareto.valsania.MainActivity;
import com.drareto.valsania.SplashActivity;
import com.drareto.valsania.detail.CreateShareActivity;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.detail.GroupBuyDetailActivity;
import com.drareto.valsania.tormetro.ShellerGoodsActivity;
import com.drareto.valsania.home.GoodsListActivity;
import com.drareto.valsania.home.GoodsListFragment;

import app.home.category.HomeFragment;
import app.home.category.HomePlatformFragment;

import app.tormetro.ui.GoodsHelpFragment;

import app.dialog2.SharePosterDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes each value on to the wrapped function.
 * The type selects the class whose static field is read first.
 */
public final class EventForwarder<T> implements Observer<T> {
    /**
     * Branch selector fixed at construction; 0 to 28 each have their own case and all other values
     * share the default.
     */
    public final int type;
    /**
     * Function that receives every observed value; what it returns is never used.
     */
    public final Function1<? super T, ?> handler;

    @Override
    public final void onChanged(T obj) {

        Function1 function1 = this.handler;

        // Each branch returns right after its invoke, so exactly one handler call happens per
        // delivered value.
        switch (this.type) {
            // Types 0 to 5 behave the same: each reads MainActivity.DEFAULT_ID and forwards obj.
            case 0: {
                int defaultId = MainActivity.DEFAULT_ID;
                // A null handler fails here with an exception rather than inside invoke.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4: {
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5: {
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Type 6 is the only case that reads no static field before forwarding.
            case 6: {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Types 7 and 8 each read a field of their own screen class, SplashActivity and
            // CreateShareActivity, and then forward the value.
            case 7: {
                int defaultId = SplashActivity.FLAG_NONE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 8: {
                int defaultId = CreateShareActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Types 9 to 13 all read GoodsDetailActivity.DEFAULT_ID, so picking one of them
            // changes nothing the handler sees. Example: new EventForwarder(f, 9) receiving "x"
            // calls f.invoke("x") once.
            case 9: {
                int defaultId = GoodsDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 10: {
                int defaultId = GoodsDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 11: {
                int defaultId = GoodsDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 12: {
                int defaultId = GoodsDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 13: {
                int defaultId = GoodsDetailActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Types 14 and 15 read fields of GroupBuyDetailActivity and SharePosterDialog
            // respectively.
            case 14: {
                int defaultId = GroupBuyDetailActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 15: {
                int defaultId = SharePosterDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Types 16 to 18 share GoodsHelpFragment, and types 19 and 20 share
            // ShellerGoodsActivity.
            case 16: {
                int defaultId = GoodsHelpFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 17: {
                int defaultId = GoodsHelpFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 18: {
                int defaultId = GoodsHelpFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 19: {
                int defaultId = ShellerGoodsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 20: {
                int defaultId = ShellerGoodsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Types 21 to 23 share HomePlatformFragment; type 24 is the single GoodsListFragment
            // case.
            case 21: {
                int defaultId = HomePlatformFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 22: {
                int defaultId = HomePlatformFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 23: {
                int defaultId = HomePlatformFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 24: {
                int defaultId = GoodsListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Types 25 to 27 share GoodsListActivity.
            case 25: {
                int defaultId = GoodsListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 26: {
                int defaultId = GoodsListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 27: {
                int defaultId = GoodsListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            // Type 28 and the default read the same HomeFragment field, so a type of 29 or -1
            // behaves exactly like 28.
            case 28: {
                int defaultId = HomeFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                int defaultId = HomeFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }

    /**
     * The handler comes first and the type second, the reverse of the field order.
     */
    public EventForwarder(Function1<? super T, ?> function1, int type) {
        this.type = type;
        this.handler = function1;
    }


}
