/*
 * Immutable bundle of eight required strings, each exposed through a getter whose name follows its
 * field, underscores included. The constructor checks every argument for null in parameter order
 * before assigning any field, so a half-built instance is never created and the failure names the
 * first null argument.
 */
package com.drareto.valsania.web.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PddBillRequest {
    private final String cpsSign;
    private final String duoduo_type;
    private final String _x_ddjb_act;
    private final String pid;
    private final String customParameters;
    private final String url;
    private final String token;
    private final String resourceType;

    public final String getCpsSign() {
        return this.cpsSign;
    }

    public final String getCustomParameters() {
        return this.customParameters;
    }

    public final String getDuoduo_type() {
        return this.duoduo_type;
    }

    public final String getPid() {
        return this.pid;
    }

    public final String getResourceType() {
        return this.resourceType;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String get_x_ddjb_act() {
        return this._x_ddjb_act;
    }

    /**
     * Arguments map one to one onto fields in the same order; swapping two strings at a call site
     * still compiles because all eight share one type.
     */
    public PddBillRequest(String cpsSign2, String duoduo_type2, String _x_ddjb_act2, String pid2, String customParameters2, String url2, String token2, String resourceType2) {
        Intrinsics.checkNotNullParameter(cpsSign2, "cpsSign");
        Intrinsics.checkNotNullParameter(duoduo_type2, "duoduo_type");
        Intrinsics.checkNotNullParameter(_x_ddjb_act2, "_x_ddjb_act");
        Intrinsics.checkNotNullParameter(pid2, "pid");
        Intrinsics.checkNotNullParameter(customParameters2, "customParameters");
        Intrinsics.checkNotNullParameter(url2, "url");
        Intrinsics.checkNotNullParameter(token2, "token");
        Intrinsics.checkNotNullParameter(resourceType2, "resourceType");
        this.cpsSign = cpsSign2;
        this.duoduo_type = duoduo_type2;
        this._x_ddjb_act = _x_ddjb_act2;
        this.pid = pid2;
        this.customParameters = customParameters2;
        this.url = url2;
        this.token = token2;
        this.resourceType = resourceType2;
    }
}
