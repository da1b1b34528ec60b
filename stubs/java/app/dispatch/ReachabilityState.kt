// Stands for Firestore's ConnectivityMonitor.NetworkStatus (minified) as the merged runnable names it.
package app.dispatch

enum class ReachabilityState { REACHABLE, UNREACHABLE }
