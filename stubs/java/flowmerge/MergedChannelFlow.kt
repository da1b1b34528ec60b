// Stands for kotlinx.coroutines.flow.internal.ChannelFlowMerge (what flattenMerge/flatMapMerge build) under a changed
// name, as the minified Flow j_2: the inner flows are collected concurrently, at most concurrency at a time.
@file:OptIn(kotlinx.coroutines.FlowPreview::class)

package flowmerge

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.k_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class MergedChannelFlow<T>(
    flow: Flow<Flow<T>>,
    concurrency: Int,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : j_2<T> {
    private val merged: Flow<T> = flow.flattenMerge(concurrency)
        .let { if (context == EmptyCoroutineContext) it else it.flowOn(context) }
        .buffer(capacity, onBufferOverflow)

    override suspend fun a(collector: k_2<T>) = merged.collect(collector)
}
