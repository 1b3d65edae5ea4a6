/*
 * Handles a failed group-buy detail load. An HttpException with code 300 or 40400 closes the
 * activity, and every error, those included, resets the header alpha and hides the loading view.
 */
package app.listener;

import bindings.GroupBuyDetailBinding;
import com.drareto.valsania.detail.GroupBuyDetailActivity;
import com.cj.common.http.exception.HttpException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupBuyLoadErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GroupBuyDetailActivity activity;

    @Override
    public final Unit invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        boolean isHttpError = throwable instanceof HttpException;
        GroupBuyDetailActivity groupBuyDetailActivity = activity;
        // finish only marks the activity to close once this callback returns, so the reset lines
        // below still run for the closing screen.
        if (isHttpError && ((HttpException) throwable).getCode() == 300) {
            groupBuyDetailActivity.finish();
        }
        if (isHttpError && ((HttpException) throwable).getCode() == 40400) {
            groupBuyDetailActivity.finish();
        }
        groupBuyDetailActivity.setHeaderAlpha(0.0f);
        ((GroupBuyDetailBinding) groupBuyDetailActivity.getBinding()).loadingView.setVisibility(8);
        return Unit.INSTANCE;
    }

    public GroupBuyLoadErrorHandler(GroupBuyDetailActivity groupBuyDetailActivity) {
        super(1);
        this.activity = groupBuyDetailActivity;
    }
}
