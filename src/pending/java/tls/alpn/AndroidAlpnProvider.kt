/*
 * Provides ALPN negotiation through the platform's own SSLSocket API. A socket counts as supported
 * when the platform's SSLSockets reports it so, and the provider counts as available when the
 * running version meets apiLevel. Protocols are written to the socket's SSLParameters, and the
 * chosen protocol is read back afterwards.
 */
package tls.alpn

import android.net.ssl.SSLSockets
import compat.SocketChecks
import netutil.ApiVersion
import netutil.ProtocolUtils
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Uses the platform's native ALPN support via SSLParameters.
 */
class AndroidAlpnProvider : AlpnProvider {
  override fun isSupported(socket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(socket)
  }

  override fun isAvailable(): Boolean {
    return apiLevel.isAtLeastCurrent()
  }

  override fun getApplicationProtocol(socket: SSLSocket): String? {
    // An empty protocol string is reported as null, so "nothing negotiated" always looks the same
    // to callers.
    return socket.applicationProtocol?.takeIf { it.isNotEmpty() }
  }

  override fun setApplicationProtocols(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    try {
      SocketChecks.checkValidSocket(socket)

      // The parameters are read, changed and then set back, because the change takes effect only
      // once the socket receives the parameters again.
      val sslParameters = socket.sslParameters
      sslParameters.applicationProtocols = ProtocolUtils.protocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from the platform is wrapped as an IOException, so callers
      // handle a single failure type.
      throw IOException("Android internal error", e)
    }
  }

  companion object {
    val apiLevel = ApiVersion(5, 0)
  }
}
