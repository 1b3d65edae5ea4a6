/*
 * Fixed response with status 0 (the value of ResponseX.SUCCESS), empty error text, response code
 * -1, and itself as data.
 */
package com.cj.common.http.async;

public final class FullResponse<T> extends ResponseX<T> {
    @Override
    public String getErrorMessage() {
        return "";
    }

    @Override
    public T getRequestData() {
        return (T) this;
    }

    @Override
    public int getRequestStatus() {
        return 0;
    }

    @Override
    public int getResponseCode() {
        return -1;
    }
}
