package com.bralatro.testinglib.galrenia

import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/**
 * Socket factory for the GalreNia upload: every socket it makes has its send buffer limited to
 * currentBufferSize bytes, so that the time at which each upload milestone is reached reflects
 * the network rather than a large local buffer. updateBufferSize changes the limit for the
 * sockets already made and for later ones.
 */
class RestrictedSocketFactory(bufferSize: Int) : SocketFactory() {

    private val delegate: SocketFactory = getDefault()
    private val sockets = java.util.Collections.synchronizedList(ArrayList<Socket>())

    @Volatile
    var currentBufferSize: Int = bufferSize
        private set

    fun updateBufferSize(bufferSize: Int) {
        currentBufferSize = bufferSize
        synchronized(sockets) {
            sockets.removeAll { it.isClosed }
            for (socket in sockets) restrict(socket)
        }
    }

    private fun restrict(socket: Socket): Socket {
        try {
            socket.sendBufferSize = currentBufferSize
        } catch (e: Exception) {
            // A closed socket can't be changed; it is dropped on the next update.
        }
        return socket
    }

    private fun track(socket: Socket): Socket {
        sockets.add(socket)
        return restrict(socket)
    }

    override fun createSocket(): Socket = track(delegate.createSocket())

    override fun createSocket(host: String?, port: Int): Socket =
        track(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        track(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket =
        track(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        track(delegate.createSocket(address, port, localAddress, localPort))
}
