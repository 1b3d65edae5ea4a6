/*
 * Zero-argument Kotlin function that builds a WithdrawApi through HttpManage.Companion.create. It
 * serves as the lazy initializer in WithdrawViewModel, and each invoke calls create again.
 */
package app.wallet;

import com.cj.common.http.service.HttpManage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawApiProvider extends Lambda<WithdrawApi> implements Function0<WithdrawApi> {
    public static final WithdrawApiProvider INSTANCE = new WithdrawApiProvider();

    public WithdrawApiProvider() {
        super(0);
    }

    @Override
    public final WithdrawApi invoke() {
        return (WithdrawApi) HttpManage.Companion.create(WithdrawApi.class);
    }
}
