/*
 * Adapts a Kotlin Function1 to an AndroidX LiveData Observer: each emitted value, null included,
 * is passed unchanged to the callback. The index only selects a switch branch. Every branch,
 * default included, does the same two steps: it requires a non-null callback, then invokes it with
 * the value and returns. So behavior never depends on index, and any int is accepted. A null
 * callback is not rejected at construction; it fails on the first change.
 */
package app.home.category;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData 观察者，收到数据后交给 callback 处理；index 区分创建它的位置
 */
public final class LiveDataObserver implements Observer {
    /**
     * Receives every value. Its return value is discarded, and anything it throws propagates out
     * of onChanged to the LiveData dispatch.
     */
    public final Function1 callback;
    /**
     * Kept but never read for anything except the switch; for example, index 7 and index 40 both
     * just forward the value.
     */
    public final int index;

    public LiveDataObserver(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        // An index without its own case needs no change here, because default forwards the value
        // the same way.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                // LiveData calls observers on the main thread, so the callback runs there too.
                this.callback.invoke(value);
                // Returning right after the call keeps a branch from falling through into the next
                // one, which would invoke the callback a second time.
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            // Indices above 28 or below 0 land here and forward the value the same way.
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
        }
    }
}
