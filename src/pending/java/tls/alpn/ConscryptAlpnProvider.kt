/*
 * Provides ALPN for Conscrypt sockets through Conscrypt's static helpers. It acts only on sockets
 * that Conscrypt recognises, and availability comes from ConscryptSupport.
 */
package tls.alpn

import netplatform.ConscryptSupport
import netutil.ProtocolUtils
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptAlpnProvider : AlpnProvider {
  override fun isSupported(socket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(socket)
  }

  override fun isAvailable(): Boolean {
    return ConscryptSupport.isSupported
  }

  override fun getApplicationProtocol(socket: SSLSocket): String? {
    // A non-Conscrypt socket returns null and is never passed to Conscrypt.
    return if (isSupported(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else null
  }

  override fun setApplicationProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (!isSupported(socket)) return

    // Session tickets are switched on at every call, together with the protocol list, but only for
    // Conscrypt sockets because of the check above.
    Conscrypt.setUseSessionTickets(socket, true)
    Conscrypt.setApplicationProtocols(socket, ProtocolUtils.protocolNames(protocols).toTypedArray())
  }

  companion object {
    val apiLevel = ProtocolUtils(7, 0)

    val instance = ConscryptProtocolsHolder()
  }
}
