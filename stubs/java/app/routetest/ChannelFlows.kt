// Stands for kotlinx.coroutines.flow.receiveAsFlow (a channel read as a flow) under the name the route test's code calls.
package app.routetest

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

fun <T> ReceiveChannel<T>.asUpdateFlow(): Flow<T> = receiveAsFlow()
