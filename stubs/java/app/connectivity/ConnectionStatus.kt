// Stands for Firestore's OnlineState (minified) as the merged runnable names it.
package app.connectivity

enum class ConnectionStatus { UNKNOWN, ONLINE, OFFLINE }
