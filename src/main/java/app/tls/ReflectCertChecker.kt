/*
 * Validates a server chain by calling checkMethod reflectively on target with the certificate
 * array, "RSA" and the hostname, and returns whatever that call produces as the cleaned chain. An
 * exception thrown inside the invoked method arrives wrapped in InvocationTargetException and is
 * rethrown as SSLPeerUnverifiedException. An access failure becomes an AssertionError. Equality
 * and hashing follow only the identity of trustManager, not of target or checkMethod.
 */
package app.tls

import okhttp3.internal.tls.CertificateChainCleaner
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Processes the certificate checks by reflectively invoking a check method on a target object.
 */
class ReflectCertChecker(
    val trustManager: X509TrustManager,
    val target: Any,
    val checkMethod: Method
) : CertificateChainCleaner() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        try {
            val certificates = (chain as List<X509Certificate>).toTypedArray()
            // The result is cast straight to List<Certificate>, so checkMethod must return a list.
            return checkMethod.invoke(target, certificates, "RSA", hostname) as List<Certificate>
        } catch (e: InvocationTargetException) {
            val ssle = SSLPeerUnverifiedException(e.message)
            // The method's own exception sits inside the InvocationTargetException and stays
            // reachable through this cause chain.
            ssle.initCause(e)
            throw ssle
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }

    }

    override fun equals(other: Any?): Boolean {
        return other is ReflectCertChecker && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
