/*
 * A mutable holder for a poster's image string and code URL. The constructor and both setters
 * reject null, so the getters cannot return null. @Keep stops code shrinking from removing or
 * renaming the class and its members.
 */
package com.drareto.valsania.web;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PosterEntity {
    private String img;
    private String codeUrl;

    public PosterEntity(String img, String codeUrl) {
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(codeUrl, "codeUrl");
        this.img = img;
        this.codeUrl = codeUrl;
    }

    public final String getCodeUrl() {
        return codeUrl;
    }

    public final String getImg() {
        return img;
    }

    public final void setCodeUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.codeUrl = str;
    }

    public final void setImg(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.img = str;
    }
}
