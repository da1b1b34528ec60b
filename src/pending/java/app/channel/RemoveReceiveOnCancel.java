/*
 * Cancellation handler that unlinks a queued receive node from its channel when the waiting
 * coroutine is cancelled.
 */
package app.channel;

import async.CancellationHandler;

import kotlin.Unit;

public final class RemoveReceiveOnCancel extends CancellationHandler {
    public final ReceiveOp receive;
    public final BufferedChannel channelRef;

    public RemoveReceiveOnCancel(BufferedChannel channel, ReceiveOp receive) {
        this.channelRef = channel;
        this.receive = receive;
    }

    @Override
    public final void handle(Throwable cause) {
        if (this.receive.remove()) {
            this.channelRef.getClass();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable, but the cause does not change what handle does.
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final String toString() {
        return "RemoveReceiveOnCancel[" + this.receive + ']';
    }
}
