package net.ralmero.platform

import ef.z_2
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.c_2
import org.conscrypt.Conscrypt

class ConscryptTlsPlatform : TlsPlatform {

    override fun isSupported(): Boolean {
        return c_2.e
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        // Sockets not made by Conscrypt report no protocol instead of failing.
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<z_2>) {
        // Sockets not made by Conscrypt are left untouched.
        if (matchesSocket(sslSocket)) {
            // Session tickets and ALPN protocols are set only on Conscrypt sockets.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                Platform.c.a(protocols).toTypedArray()
            )
        }
    }
}
