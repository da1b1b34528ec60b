// Stands for kotlinx.coroutines.channels.Channel under the name the flow-combining loop gives it (the channel
// that each source's values are sent into, tagged with the source's index).
package app.channel

typealias ActionChannel = kotlinx.coroutines.channels.Channel<Any?>
