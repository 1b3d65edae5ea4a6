/*
 * When a dialog is dismissed, removes a LifecycleObserver, held in a Kotlin ObjectRef, from the
 * owning DailyGoodsFragment's lifecycle, so that observer stops getting lifecycle events.
 */
package app.home.category;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Dialog 关闭时，从 Fragment 的生命周期中移除对应的观察者
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DailyGoodsFragment owner;
    /**
     * The holder is read only when dismissal happens, so whatever element it holds at that moment
     * is the observer that gets removed.
     */
    public final Ref.ObjectRef dialog;

    public DialogDismissListener(DailyGoodsFragment fragment, Ref.ObjectRef objectRef) {
        this.owner = fragment;
        this.dialog = objectRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Fragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Ref.ObjectRef objectRef = this.dialog;
        Intrinsics.checkNotNullParameter(objectRef, "$dialog");
        // The element is cast to LifecycleObserver, so any other object type fails here with
        // ClassCastException.
        fragment.getLifecycle().removeObserver((LifecycleObserver) objectRef.element);
    }
}
