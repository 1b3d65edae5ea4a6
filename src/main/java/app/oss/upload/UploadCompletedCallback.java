/*
 * Turns the OSS SDK's put-object completion into calls on an OssUploader listener, which here is
 * an AvatarUploadCallback. A failure reports the client exception's message, and a success reports
 * a public URL built from the object key. Both paths do nothing when the listener is null.
 */
package app.oss.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.mine.setting.AvatarUploadCallback;

public final class UploadCompletedCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final OssUploader.UploadListener listener;
    public final String objectKey;
    public final OssUploader uploader;

    /**
     * The key has to match the one the upload used, because it alone builds the success URL.
     */
    public UploadCompletedCallback(AvatarUploadCallback avatarUploadCallback, OssUploader ossUploader, String str) {
        this.listener = avatarUploadCallback;
        this.uploader = ossUploader;
        this.objectKey = str;
    }

    @Override
    public final void onFailure(PutObjectRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        OssUploader.UploadListener uploadListener = this.listener;
        if (uploadListener != null) {
            // Only the client exception's message is passed on; for a service-side failure with a
            // null clientException, the listener receives null.
            uploadListener.onFailure(clientException != null ? clientException.getMessage() : null);
        }
    }

    @Override
    public final void onSuccess(PutObjectRequest oSSRequest, PutObjectResult oSSResult) {
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        PutObjectResult putObjectResult = (PutObjectResult) oSSResult;
        OssUploader.UploadListener uploadListener = this.listener;
        if (uploadListener != null) {
            // The URL is the fixed bucket prefix followed by the key given at construction, so key
            // avatars/u1.jpg is appended as is. The result object is not read.
            uploadListener.onSuccess("https://media-bucket.oss.example/" + this.objectKey);
        }
    }
}
