/*
 * Saved state of a suspended receive on a BufferedChannel. On resume it records the result, sets
 * the top bit of state and calls receiveSuspend again with itself.
 */
package app.channel;

import coroutines.SuspendContinuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReceiveContinuation extends SuspendContinuation {
    public Object result;
    public int state;
    public final BufferedChannel channel;

    public ReceiveContinuation(BufferedChannel channel, Continuation continuation) {
        super(continuation);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object received = this.channel.receiveSuspend(this);
        // Only a finished receive is wrapped in TenancyListResult; the suspension marker passes up
        // unchanged so the caller suspends too.
        if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return received;
        }
        return new TenancyListResult(received);
    }
}
