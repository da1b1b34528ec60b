// Stands for Firestore's RemoteStore (minified) as the merged runnable's reachability case sees it.
package app.dispatch

import app.connectivity.ConnectionStatus

class ComposableNode {
    /** The store's view of the network; its status is what reachability changes are compared to. */
    class Connectivity(var status: ConnectionStatus = ConnectionStatus.UNKNOWN)

    val connectivity = Connectivity()
    var active = false

    /** Restarts the store's watch and write streams; this stand-in keeps no streams. */
    fun restartStreams() {
    }
}
