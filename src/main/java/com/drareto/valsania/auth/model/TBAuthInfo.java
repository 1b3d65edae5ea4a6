/*
 * Carries a pair of strings, authUrl and authJs, both null until their setters run; @Keep keeps
 * them from being removed or renamed by code shrinking.
 */
package com.drareto.valsania.auth.model;

import androidx.annotation.Keep;

@Keep
public final class TBAuthInfo {

    private String authUrl;
    private String authJs;

    public final String getAuthJs() {
        return authJs;
    }

    public final String getAuthUrl() {
        return authUrl;
    }

    public final void setAuthJs( final String str) {
        authJs = str;
    }

    public final void setAuthUrl(final String str) {
        authUrl = str;
    }
}
