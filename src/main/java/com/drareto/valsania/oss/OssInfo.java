/*
 * Holds six strings: a key id, a key secret, a bucket name, an expiration, a path and a security
 * token. None can be null, because the full constructor rejects null and so does the path setter.
 * The no-argument constructor goes through the masked constructor with every bit set, so a blank
 * instance has all six fields empty. Only path can change after construction.
 */
package com.drareto.valsania.oss;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class OssInfo {
    private final String accessKeyId;
    private final String accessKeySecret;
    private final String bucketName;
    private final String expiration;
    private String path;
    private final String securityToken;

    public OssInfo() {
        // 63 is 1+2+4+8+16+32, which sets all six mask bits, so each null passed here is swapped
        // for an empty string before the null checks in the full constructor run.
        this(null, null, null, null, null, null, 63, null);
    }

    public OssInfo(
            String accessKeyId,
            String accessKeySecret,
            String bucketName,
            String expiration,
            String path,
            String securityToken) {
        // Each check rejects a null argument before any field is assigned, so no instance is
        // returned with a null field.
        Intrinsics.checkNotNullParameter(accessKeyId, "accessKeyId");
        Intrinsics.checkNotNullParameter(accessKeySecret, "accessKeySecret");
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(expiration, "expiration");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(securityToken, "securityToken");
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.bucketName = bucketName;
        this.expiration = expiration;
        this.path = path;
        this.securityToken = securityToken;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public OssInfo(String accessKeyId, String accessKeySecret, String bucketName, String expiration, String path, String securityToken, int mask, DefaultConstructorMarker marker) {
        // For example, mask 16 keeps the other five arguments and passes an empty path. A clear
        // bit leaves its argument as given, so that argument must then be non-null.
        this((mask & 1) != 0 ? "" : accessKeyId, (mask & 2) != 0 ? "" : accessKeySecret, (mask & 4) != 0 ? "" : bucketName, (mask & 8) != 0 ? "" : expiration, (mask & 16) != 0 ? "" : path, (mask & 32) != 0 ? "" : securityToken);
    }

    public final String getAccessKeyId() {
        return this.accessKeyId;
    }

    public final String getAccessKeySecret() {
        return this.accessKeySecret;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final String getExpiration() {
        return this.expiration;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getSecurityToken() {
        return this.securityToken;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }
}
