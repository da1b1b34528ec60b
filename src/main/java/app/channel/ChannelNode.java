/*
 * Base list node for entries queued in a channel; subclasses supply how a waiting entry is
 * resumed, completed, closed and read, and may override the no-op cleanup.
 */
package app.channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

public abstract class ChannelNode extends LockFreeLinkedListNode {
    public abstract void complete();

    public abstract void closeWith(ChannelClosed closed);

    public abstract Symbol tryResumeReceive();

    public void cleanup() {
    }

    public abstract Object takeValue();
}
