/*
 * Validates a server certificate chain for OkHttp by passing it to the platform's
 * X509TrustManagerExtensions and returning the chain that call produces. A CertificateException
 * from that check is rethrown as SSLPeerUnverifiedException. Equality and hash code depend only on
 * the identity of trustManager, so two checkers wrapping the same trust manager are equal.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Processes the certificate checks using built-in Android APIs, making use of [X509TrustManagerExtensions].
 */
class AndroidCertChecker(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            // The cast requires every chain entry to be an X509Certificate, because
            // checkServerTrusted takes an X509Certificate array.
            val certificates = (chain as List<X509Certificate>).toTypedArray()
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            val ssle = SSLPeerUnverifiedException(e.message)
            // Setting the original exception as the cause keeps its detail and stack trace after
            // the change of exception type.
            ssle.initCause(e)
            throw ssle
        }

    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidCertChecker && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
