/*
 * Continuation for MappedFlowCollector.emit: on resume it stores the value in result, sets the top
 * bit of labelBits and calls emit again with a null value and itself.
 */
package app.building;

import kotlin.coroutines.Continuation;

import suspendimpl.SuspendContinuation;

public final class PointContinuation extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public kotlinx.coroutines.flow.k_2 flow;
    public final MappedFlowCollector collector;

    public PointContinuation(MappedFlowCollector mappedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the rest; for example, labelBits 1
        // becomes 0x80000001.
        int labelBits = this.labelBits | Integer.MIN_VALUE;
        this.labelBits = labelBits;
        return this.collector.emit(null, this);
    }
}
