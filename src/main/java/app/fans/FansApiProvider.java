/*
 * A zero-argument Kotlin function object whose invoke builds the FansApi implementation with
 * HttpManage. FansViewModel hands its INSTANCE to lazy, which defers that build until first use.
 */
package app.fans;

import com.cj.common.http.service.HttpManage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FansApiProvider extends Lambda implements Function0 {
    public static final FansApiProvider INSTANCE = new FansApiProvider();

    public FansApiProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (FansApi) HttpManage.Companion.create(FansApi.class);
    }
}
