/*
 * Passes its three strings unchanged to the OSS STS credential provider. getFederationToken
 * returns the parent's token after a Kotlin null check, which throws if that token is null.
 */
package app.oss.upload;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import kotlin.jvm.internal.Intrinsics;

public final class StsCredentialProvider extends OSSStsTokenCredentialProvider {
    public StsCredentialProvider(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    @Override
    public final OSSFederationToken getFederationToken() {
        OSSFederationToken federationToken = super.getFederationToken();
        Intrinsics.checkNotNullExpressionValue(federationToken, "getFederationToken(...)");
        return federationToken;
    }
}
