package app.tls

import ec.x_2
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

/**
 * Handles the differences between Conscrypt and other socket implementations, if required.
 */
class ConscryptSocketAdapter : nc.h_2 {

    override fun a(): Boolean {
        return mc.d_2.e
    }

    override fun d(socket: SSLSocket, hostname: String?, protocols: List<x_2>) {
        // Sockets that are not Conscrypt are left unchanged.
        if (c(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, mc.h_2.a(protocols).toTypedArray())
        }
    }

    override fun b(socket: SSLSocket): String? {
        return when {
            // Sockets that are not Conscrypt report no negotiated protocol and return null rather
            // than throwing.
            c(socket) -> Conscrypt.getApplicationProtocol(socket)
            else -> null
        }
    }

    override fun c(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

}
