/*
 * A zero-argument callback that reloads the collection list through the activity. It leaves
 * pageIndex unchanged, so the load uses whatever page the activity currently holds, unlike the
 * callbacks that reset it to 1.
 */
package app.collect.listener;

import com.drareto.valsania.mine.collect.CollectActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshCallback extends Lambda<Unit> implements Function0<Unit> {
    public final CollectActivity activity;

    public RefreshCallback(CollectActivity collectActivity) {
        super(0);
        this.activity = collectActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.loadCollectList();
        return Unit.INSTANCE;
    }
}
