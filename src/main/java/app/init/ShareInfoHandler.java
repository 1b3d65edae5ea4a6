/*
 * Callback for a share-info result. It first hides the loading state on the view model. When share
 * info arrived, it opens a share image dialog with that info and the do-nothing UnitAction as its
 * callback. A null result only hides the loading state.
 */
package app.init;

import android.content.Context;

import com.drareto.valsania.home.bean.ShareInfo;

import app.dialog2.ShareImageDialog;
import app.home.viewmodel.RouteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareInfoHandler extends Lambda<Unit> implements Function1<ShareInfo, Unit> {

    public final RouteViewModel loading;

    public final Context context;

    @Override
    public Unit invoke(ShareInfo s) {
        this.loading.hide();
        if (s != null) {
            UnitAction callback = UnitAction.INSTANCE;
            new ShareImageDialog(context, s, callback).show();
        }

        return Unit.INSTANCE;
    }

    public ShareInfoHandler(RouteViewModel loading, Context context) {
        // Arity 1 matches the single ShareInfo parameter of Function1.
        super(1);
        this.loading = loading;
        this.context = context;
    }

}
