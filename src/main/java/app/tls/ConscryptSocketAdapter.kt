/*
 * Applies OkHttp's TLS extensions to sockets whose implementation is Conscrypt. For such a socket,
 * configureTlsExtensions enables session tickets and sets the ALPN names built from the protocol
 * list, and getSelectedProtocol reads the negotiated name back. Sockets from any other provider
 * are left as they are, and their selected protocol is reported as null.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

/**
 * Handles the differences between Conscrypt and other socket implementations, if required.
 */
class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    /**
     * The hostname is accepted but not used here; only the protocol list reaches the socket.
     */
    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return when {
            matchesSocket(socket) -> Conscrypt.getApplicationProtocol(socket)
            else -> null
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

}
