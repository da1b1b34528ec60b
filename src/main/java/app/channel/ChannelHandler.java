/*
 * Callbacks for a channel being closed, a suspending send, and a plain value.
 */
package app.channel;

import kotlin.coroutines.Continuation;

public interface ChannelHandler {
    boolean handleClosed(Throwable cause);
    Object handleSuspend(Object element, Continuation continuation);
    Object handleValue(Object element);
}
