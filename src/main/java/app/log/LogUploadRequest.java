/*
 * Builds a zip upload request whose URL carries a signature over the start of the body. getUrl
 * fills a format template with fixed values, the product and a hex digest; the headers describe
 * the same array getBody returns.
 */
package app.log;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class LogUploadRequest extends BaseRequest {
	public String product = "1";
	public final byte[] zipBytes;

	public LogUploadRequest(String product, byte[] zipBytes) {
		// Cloning keeps later changes to the caller's array from altering the body or its
		// signature; a null array throws here.
		this.zipBytes = (byte[]) zipBytes.clone();
		this.product = product;
		this.priority = 5;
		this.init(1);
	}

	@Override
	public final String getUrl() {
		byte[] constantBytes = AppConstants.BYTES;
		String urlFormat = CodecUtils.decode("IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz");
		// The fifth slot stays null until the signature is computed below.
		Object[] args = new Object[] { "1", this.product, "1", "open", null };
		// The signature is the digest of the first 50 body bytes followed by the secret.
		byte[] secretBytes = CodecUtils.decodeBytes("SIGN_SECRET_PLACEHOLDER");
		// A body shorter than 50 bytes makes the first arraycopy throw IndexOutOfBoundsException.
		byte[] signInput = new byte[secretBytes.length + 50];
		System.arraycopy(this.zipBytes, 0, signInput, 0, 50);
		System.arraycopy(secretBytes, 0, signInput, 50, secretBytes.length);
		String algorithm = CodecUtils.decode("ETUQ1");
		byte[] digest = null;

		// Digest failures are logged, not thrown, leaving digest null.
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
			messageDigest.update(signInput);
			digest = messageDigest.digest();
		} catch (Throwable e) {
			ErrorLogger.log("MD5", "gmb", e);
		}

		String sign = null;

		try {
			sign = CodecUtils.toHex(digest);
		} catch (Throwable e) {
			ErrorLogger.log("ut", "h2s", e);
		}

		args[4] = sign;
		return String.format(urlFormat, args);
	}

	@Override
	public final Map<String, String> getHeaders() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/zip");
		// Taken from the same array getBody returns, so the header matches the body sent.
		headers.put("Content-Length", String.valueOf(this.zipBytes.length));
		return headers;
	}

	@Override
	public final byte[] getBody() {
		return this.zipBytes;
	}

	@Override
	public final boolean isRetryable() {
		return false;
	}

	@Override
	public final Map<String, String> getParams() {
		// Query values travel in the URL built by getUrl instead.
		return null;
	}
}
