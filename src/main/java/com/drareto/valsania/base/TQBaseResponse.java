/*
 * Wraps a server reply of code, msg, timestamp and data, and exposes it through ResponseX.
 * getRequestStatus turns the code into 0 or 1, getErrorMessage returns msg, and getRequestData
 * returns data.
 */
package com.drareto.valsania.base;

import androidx.annotation.Keep;

import com.cj.common.http.async.ResponseX;

@Keep
public final class TQBaseResponse<T> extends ResponseX<T> {

    private int code;
    private String msg;

    private String timestamp;

    private T data;

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    @Override
    public String getErrorMessage() {
        return msg;
    }

    public final String getMsg() {
        return msg;
    }

    @Override
    public T getRequestData() {
        // data is already typed T, so this cast changes nothing at runtime.
        return (T) data;
    }

    @Override
    public int getRequestStatus() {
        int i;
        // Only code 0 gives status 0; for example, code 0 yields 0, and codes 1 or 500 yield 1.
        if (code == 0) {
            i = 0;
        } else {
            i = 1;
        }
        return i;
    }

    @Override
    public int getResponseCode() {
        // Unlike getRequestStatus, returns the raw code unchanged.
        return code;
    }

    public final String getTimestamp() {
        return timestamp;
    }

    public final void setCode(int i) {
        code = i;
    }

    public final void setData(T t) {
        data = t;
    }

    public final void setMsg(String str) {
        msg = str;
    }

    public final void setTimestamp(String str) {
        timestamp = str;
    }
}
