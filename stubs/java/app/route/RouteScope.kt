// Stands for kotlinx.coroutines.channels.ProducerScope (the scope a channel flow's body runs on) under a changed name.
package app.route

typealias RouteScope = kotlinx.coroutines.channels.ProducerScope<Any?>
