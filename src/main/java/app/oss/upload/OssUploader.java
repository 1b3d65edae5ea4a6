/*
 * Holds an OSS client and the interface that uploads use to report start, success and failure.
 */
package app.oss.upload;

import com.alibaba.sdk.android.oss.OSSClient;

public final class OssUploader {
    public OSSClient client;

    public interface UploadListener {
        void onFailure(String str);

        void onStart();

        void onSuccess(String str);
    }
}
