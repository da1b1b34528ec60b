/*
 * Iterator over a BufferedChannel that links hasNext and next through the nextValue field, where
 * EMPTY means nothing is cached. hasNext answers at once if a value or a close is cached;
 * otherwise it polls the channel. Only when the buffer is empty does it enqueue a
 * ReceiveHasNextElement and suspend, and that node fills nextValue when a value arrives. next
 * returns the cached value and resets it to EMPTY, so each next must follow its own hasNext.
 */
package app.channel;

import app.compose.lambdas.UndeliveredHandler;
import coroutines.SuspendContinuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import channels.ChannelSymbols;

import com.bumptech.glide.FlowUtils;

import functions.OneArgFunction;

import helpers.ActivityUtils;

import kotlinx.coroutines.internal.RecoveryFlags;
import kotlinx.coroutines.internal.Symbol;

import speedtest.ui2.ResultUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelIterator {
    public Object nextValue;
    public final BufferedChannel channel;

    public ChannelIterator(BufferedChannel channel) {
        this.channel = channel;
        this.nextValue = ChannelSymbols.EMPTY;
    }

    /**
     * Returns Boolean true or false, throws for a channel closed with a cause, or returns the
     * suspension marker when it has to wait.
     */
    public final Object hasNext(SuspendContinuation continuation) {
        try {
            Object current = this.nextValue;
            Symbol empty = ChannelSymbols.EMPTY;
            boolean hasValue = false;
            if (current != empty) {
                // A cached close without a cause ends iteration with false; one with a cause
                // throws its throwable.
                if (current instanceof ChannelClosed) {
                    ChannelClosed closed = (ChannelClosed) current;
                    if (closed.cause != null) {
                        Throwable exception = closed.toThrowable();
                        int recoveryMode = RecoveryFlags.mode;
                        throw exception;
                    }
                } else {
                    hasValue = true;
                }
                return hasValue;
            }
            BufferedChannel channel = this.channel;
            // Whatever the poll returns is cached, a close included, so a later next sees that
            // close as well.
            Object polled = channel.pollInternal();
            this.nextValue = polled;
            if (polled != empty) {
                if (polled instanceof ChannelClosed) {
                    ChannelClosed closed = (ChannelClosed) polled;
                    if (closed.cause != null) {
                        Throwable exception = closed.toThrowable();
                        int recoveryMode = RecoveryFlags.mode;
                        throw exception;
                    }
                } else {
                    hasValue = true;
                }
                return hasValue;
            }
            // Nothing buffered: suspend until a value arrives or the channel closes
            CancellableContinuationImpl cont = FlowUtils.getOrCreateCancellableContinuation(ActivityUtils.intercepted(continuation));
            ReceiveHasNextElement receive = new ReceiveHasNextElement(this, cont);
            while (true) {
                // enqueueReceive can refuse when the channel's state changed; the loop then polls
                // again and retries until the node is queued or a value or close was taken
                // directly.
                if (channel.enqueueReceive(receive)) {
                    // If the waiting coroutine is cancelled, its node is unlinked so senders no
                    // longer find it.
                    cont.invokeOnCancellation(new RemoveReceiveOnCancel(channel, receive));
                    break;
                }
                Object next = channel.pollInternal();
                this.nextValue = next;
                if (next instanceof ChannelClosed) {
                    ChannelClosed closed = (ChannelClosed) next;
                    // A close without a cause resumes hasNext with false; one with a cause resumes
                    // it with that throwable as a failure.
                    cont.resumeWith(closed.cause == null ? Boolean.FALSE : ResultUtils.wrapFailure(closed.toThrowable()));
                    break;
                }
                if (next == empty) {
                    continue;
                }
                Boolean found = Boolean.TRUE;
                OneArgFunction handler = channel.onUndeliveredElement;
                // When the channel has an undelivered-element handler, the directly taken value is
                // passed to it if the continuation is cancelled before the value is delivered.
                UndeliveredHandler undeliveredHandler = handler != null ? new UndeliveredHandler(26, handler, next, cont.context) : null;
                cont.resumeImpl(found, cont.resumeMode, undeliveredHandler);
                break;
            }
            // getResult returns the resumed value when resumption already happened in the loop, or
            // the suspension marker otherwise.
            Object result = cont.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A cached close throws here even without a cause, and calling next without a prior hasNext
     * throws IllegalStateException.
     */
    public final Object next() {
        try {
            Object obj = this.nextValue;
            if (obj instanceof ChannelClosed) {
                Throwable exception = ((ChannelClosed) obj).toThrowable();
                int recoveryMode = RecoveryFlags.mode;
                throw exception;
            }
            Symbol empty = ChannelSymbols.EMPTY;
            if (obj == empty) {
                throw new IllegalStateException("'hasNext' should be called prior to 'next' invocation");
            }
            // Clearing the cache makes the next hasNext poll the channel again instead of
            // reporting the same value twice.
            this.nextValue = empty;
            return obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked throwables pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
