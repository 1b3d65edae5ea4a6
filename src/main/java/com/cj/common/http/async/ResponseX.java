/*
 * Abstract response that exposes a code, data, status and error text, with SUCCESS and FAIL as
 * constants 0 and 1.
 */
package com.cj.common.http.async;

public abstract class ResponseX<T> {

    public final static int SUCCESS = 0;
    public final static int FAIL = 1;

    public abstract int getResponseCode();

    public abstract T getRequestData();

    public abstract int getRequestStatus();

    public abstract String getErrorMessage();

    /**
     * The private constructor makes this the only Companion instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }
    }
}
