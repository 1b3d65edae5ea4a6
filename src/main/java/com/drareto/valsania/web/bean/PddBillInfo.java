/*
 * Immutable result of a bill request: a success flag, an error code and message, and a PhoneBill
 * payload. The constructor refuses a null message or payload, so getResult never returns null,
 * even when success is false.
 */
package com.drareto.valsania.web.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PddBillInfo {
    private final boolean success;
    private final int errorCode;
    private final String errorMsg;
    private final PhoneBill result;

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final PhoneBill getResult() {
        return this.result;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    /**
     * The boolean and int need no null check, so only the two object arguments are validated.
     */
    public PddBillInfo(boolean success2, int errorCode2, String errorMsg2, PhoneBill phoneBill) {
        Intrinsics.checkNotNullParameter(errorMsg2, "errorMsg");
        Intrinsics.checkNotNullParameter(phoneBill, "result");
        this.success = success2;
        this.errorCode = errorCode2;
        this.errorMsg = errorMsg2;
        this.result = phoneBill;
    }
}
