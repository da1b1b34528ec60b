// Stands for kotlinx.coroutines.flow.ChannelFlowBuilder (what channelFlow { } builds) under its minified name,
// handing collection on to the real channel flow.
package kotlinx.coroutines.flow

class f_2<T>(private val flow: Flow<T>) : j_2<T> {
    override suspend fun a(collector: k_2<T>) = flow.collect(collector)
}
