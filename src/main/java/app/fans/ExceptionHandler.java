/*
 * A one-argument Kotlin function object that ignores its argument and returns Unit, shared through
 * the single INSTANCE field.
 */
package app.fans;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// 忽略异常
public final class ExceptionHandler extends Lambda implements Function1 {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    public ExceptionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object th) {
        return Unit.INSTANCE;
    }
}
