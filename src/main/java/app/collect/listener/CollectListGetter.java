/*
 * A zero-argument function that reports whether more collection pages can be loaded. It reads the
 * activity's hasMore flag on every call instead of caching it.
 */
package app.collect.listener;

import com.drareto.valsania.mine.collect.CollectActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CollectListGetter extends Lambda<Boolean> implements Function0<Boolean> {
    public final CollectActivity activity;

    public CollectListGetter(CollectActivity collectActivity) {
        super(0);
        this.activity = collectActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        return this.activity.getHasMore();
    }
}
