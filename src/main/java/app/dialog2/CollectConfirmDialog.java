/*
 * Bottom-anchored confirmation dialog opened from the collect screen. getViewBinding builds the
 * view tree that BaseDialog later returns from getBinding. initData then wires the cancel and
 * confirm text views to shared click dispatchers, keyed by codes 4 and 7. The ConfirmListener
 * field holds an optional callback with a single onConfirm method.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CollectConfirmBinding;
import androidx.viewbinding.ViewBindings;
import app.listener.ActivityClickListener;
import app.click.ClickDispatcher;
import com.drareto.valsania.mine.collect.CollectActivity;
import com.cj.common.base.BaseDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class CollectConfirmDialog extends BaseDialog {
    /**
     * Public and never assigned by this class, so it stays null until a caller sets it.
     */
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public CollectConfirmDialog(CollectActivity collectActivity) {
        super(collectActivity);
        Intrinsics.checkNotNullParameter(collectActivity, "mContext");
    }

    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated without a parent. i tracks the ID being checked, so the exception
        // below names the first view that is absent.
        View inVar = getLayoutInflater().inflate(2131427437, null, false);
        int i = 2131231841;
        TextView secondTextView = (TextView) ViewBindings.findChildViewById(inVar, 2131231841);
        if (secondTextView != null) {
            i = 2131231859;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(inVar, 2131231859);
            if (cancelButton != null) {
                i = 2131232100;
                TextView confirmButton = (TextView) ViewBindings.findChildViewById(inVar, 2131232100);
                if (confirmButton != null) {
                    return new CollectConfirmBinding((ConstraintLayout) inVar, secondTextView, cancelButton);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inVar.getResources().getResourceName(i)));
    }

    @Override
    public void initData(Bundle bundle) {
        setDialogLocate(DialogLocate.BOTTOM);
        // A stray tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        ((CollectConfirmBinding) getBinding()).tvCancel.setOnClickListener(new ActivityClickListener(this, 4));
        ((CollectConfirmBinding) getBinding()).tvConfirm.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
