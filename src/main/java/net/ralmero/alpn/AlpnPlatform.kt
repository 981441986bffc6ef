/*
 * Configures TLS ALPN for OkHttp through standard SSLParameters. It offers every requested
 * protocol except HTTP/1.0 and reports the protocol that was negotiated.
 */
package net.ralmero.alpn

import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

open class AlpnPlatform : Platform() {
    override fun configureTlsExtensions(sslSocket: SSLSocket, sniHostname: String?, protocols: List<Protocol>) {
        sslSocket.sslParameters = sslSocket.sslParameters.apply {
            this.applicationProtocols = protocols.filter { it != Protocol.HTTP_1_0 }
                .map { it.toString() }
                .toTypedArray()
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol: String? = sslSocket.applicationProtocol
        // An empty string means no protocol was negotiated, so it is reported as null, the same as
        // a missing value.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    companion object {
        /**
         * A missing or non-integer property counts as 8.
         */
        val isJava9Plus: Boolean = (Integer.getInteger("java.specification.version") ?: 8) >= 9
    }
}
