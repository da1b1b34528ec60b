package app.channel;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;

/**
 * The close marker of the app's copy of the coroutines channel queue (kotlinx.coroutines' former
 * AbstractChannel `Closed`): the cause the channel was closed with, null for a normal close. Only the members its
 * callers use: the cause, and the exception a receiver gets (the cause, or ClosedReceiveChannelException for a
 * normal close).
 */
public final class ChannelClosed {
    public final Throwable cause;

    public ChannelClosed(Throwable cause) {
        this.cause = cause;
    }

    /** What a receive from the closed channel throws. */
    public final Throwable toThrowable() {
        Throwable closeCause = this.cause;
        return closeCause != null ? closeCause : new ClosedReceiveChannelException("Channel was closed");
    }
}
