/*
 * LiveData Observer that passes each emitted value to a wrapped Kotlin one-argument function and
 * discards its return. The kind field picks a switch branch, but every branch, default included,
 * does the same two things: it requires the callback to be non-null and invokes it with the value.
 * Any kind value therefore gives identical behavior.
 */
package app.search.support;

import androidx.lifecycle.Observer;

import app.search.SearchResultFragment;

import com.drareto.valsania.search.activity.SearchActivity;
import com.drareto.valsania.web.NormalWebViewActivity;
import com.drareto.valsania.wxapi.WXEntryActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionObserver implements Observer {

    public final Function1 callback;
    public final int kind;

    /**
     * The callback is not checked here, so a null callback only fails on the first emission.
     */
    public ActionObserver(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                Function1 function1 = this.callback;
                // Throws if the callback is null, before the value is passed on.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            }
            case 1: {
                Function1 function12 = this.callback;
                int i2 = SearchResultFragment.defaultValue;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                break;
            }
            case 2: {
                Function1 function13 = this.callback;
                Intrinsics.checkNotNullParameter(function13, "$tmp0");
                function13.invoke(obj);
                break;
            }
            case 3: {
                Function1 function14 = this.callback;
                Intrinsics.checkNotNullParameter(function14, "$tmp0");
                function14.invoke(obj);
                break;
            }
            case 4: {
                Function1 function15 = this.callback;
                Intrinsics.checkNotNullParameter(function15, "$tmp0");
                function15.invoke(obj);
                break;
            }
            case 5: {
                Function1 function16 = this.callback;
                Intrinsics.checkNotNullParameter(function16, "$tmp0");
                function16.invoke(obj);
                break;
            }
            // Any kind outside 0 to 5 lands here and forwards the value the same way.
            default: {
                Function1 function17 = this.callback;
                Intrinsics.checkNotNullParameter(function17, "$tmp0");
                function17.invoke(obj);
                break;
            }
        }
    }
}
