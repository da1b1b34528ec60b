/*
 * Accumulates lists received from a flow into one shared buffer and, after each emission, sends a
 * snapshot of everything gathered so far into a producer channel. emit casts each incoming value
 * to a List and hands it to collectList, which appends it to the buffer, copies the buffer into a
 * new ArrayList and sends that copy. The channel consumer therefore never holds the mutable buffer
 * itself. The mode value picks a switch branch in both methods, but every branch runs the same
 * steps.
 */
package app.sessionmap;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.channels.ProducerScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListCollector implements FlowCollector {
    public final ProducerScope collector;
    /**
     * Buffer passed in by the caller; every emission appends to it, so its size only grows while
     * this collector is in use.
     */
    public final List items;
    public final int mode;

    public ListCollector(List items, ProducerScope collector, int mode) {
        this.mode = mode;
        this.items = items;
        this.collector = collector;
    }

    public final Object collectList(List list, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        int mode = this.mode;
        ProducerScope collector = this.collector;
        List items = this.items;
        switch (mode) {
            case 0:
                {
                    // Items are never cleared, so each emit sends everything received so far, as
                    // a fresh copy each time.
                    items.addAll(list);
                    // Example: emitting [a] and then [b] sends [a] first and then [a, b].
                    Object sent = ((SendChannel) collector).send(new ArrayList(items), continuation);
                    // When send suspends, the suspension marker is passed straight up so the
                    // coroutine machinery can resume later; otherwise the send already completed
                    // and Unit is returned.
                    return sent == CoroutineSingletons.COROUTINE_SUSPENDED ? sent : unit;
                }
            case 1:
                {
                    items.addAll(list);
                    Object sent = ((SendChannel) collector).send(new ArrayList(items), continuation);
                    return sent == CoroutineSingletons.COROUTINE_SUSPENDED ? sent : unit;
                }
            case 2:
                {
                    items.addAll(list);
                    Object sent = ((SendChannel) collector).send(new ArrayList(items), continuation);
                    return sent == CoroutineSingletons.COROUTINE_SUSPENDED ? sent : unit;
                }
            default:
                {
                    items.addAll(list);
                    Object sent = ((SendChannel) collector).send(new ArrayList(items), continuation);
                    return sent == CoroutineSingletons.COROUTINE_SUSPENDED ? sent : unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return this.collectList((List) value, continuation);
            case 1:
                return this.collectList((List) value, continuation);
            case 2:
                return this.collectList((List) value, continuation);
            default:
                return this.collectList((List) value, continuation);
        }
    }
}
