/*
 * Provides ALPN for Bouncy Castle JSSE sockets. Only BCSSLSocket instances are handled, and
 * availability depends on BcSupport. Protocols are applied by reading the socket's parameters,
 * changing them and setting them back.
 */
package tls.alpn

import netplatform.BcSupport
import netutil.ProtocolUtils
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleAlpnProvider : AlpnProvider {
  override fun isSupported(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun isAvailable(): Boolean {
    return BcSupport.instance.isSupported()
  }

  override fun getApplicationProtocol(socket: SSLSocket): String? {
    // The cast assumes the caller has already checked isSupported; any other socket type throws
    // ClassCastException.
    return (socket as BCSSLSocket).applicationProtocol?.takeIf { it.isNotEmpty() }
  }

  override fun setApplicationProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // Sockets that are not from Bouncy Castle are left unchanged without any error.
    if (!isSupported(socket)) return

    (socket as BCSSLSocket).apply {
      val params = parameters
      params.applicationProtocols = ProtocolUtils.protocolNames(protocols).toTypedArray()
      parameters = params
    }
  }

  companion object {
    val apiLevel = ProtocolUtils(6, 0)

    val instance = BcProtocolsHolder()
  }
}
