// Stands for kotlinx.coroutines.flow.receiveAsFlow (a channel read as a flow) under the name the session map's code calls.
package app.sessionmap

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

fun <T> ReceiveChannel<T>.toFlow(): Flow<T> = receiveAsFlow()
