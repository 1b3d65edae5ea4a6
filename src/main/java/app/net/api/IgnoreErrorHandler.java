package app.net.api;

import ea.j_2;

import oa.l_2;

import pa.h_2;
import pa.i_2;

/**
 * A single shared instance. invoke takes a Throwable and always returns j_2.a.
 */
public final class IgnoreErrorHandler extends i_2 implements l_2 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h_2.f((Throwable) obj, "it");
        return j_2.a;
    }
}
