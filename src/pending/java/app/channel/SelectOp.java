/*
 * Conditional add operation for a channel's list, letting the add go ahead only while the channel
 * is empty. prepare answers through tryPerform: null lets the add proceed and CONDITION_FALSE
 * makes it fail.
 */
package app.channel;

import kotlinx.coroutines.internal.CondAddOp;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

import tasks.TaskUtils;

public final class SelectOp extends CondAddOp {
    public final ActionChannel channelRef;
    public final int mode;

    public SelectOp(LockFreeLinkedListNode node, ActionChannel channel, int mode) {
        super(node);
        this.mode = mode;
        this.channelRef = channel;
    }

    @Override
    public final Symbol prepare(Object obj) {
        Object objTryPerform;
        int i = this.mode;
        if (i == 0) {
            LockFreeLinkedListNode affected = (LockFreeLinkedListNode) obj;
            objTryPerform = tryPerform();
        } else {
            LockFreeLinkedListNode affected2 = (LockFreeLinkedListNode) obj;
            objTryPerform = tryPerform();
        }
        return (Symbol) objTryPerform;

    }

    public final Object tryPerform() {
        boolean isEmpty;
        Symbol conditionFalse = TaskUtils.CONDITION_FALSE;
        int i = this.mode;
        ActionChannel channel = this.channelRef;
        if (i == 0) {
            // Mode 0 asks a BufferedChannel whether its buffer is empty, so in this mode the
            // channel must be a BufferedChannel or the cast fails; other modes use isEmpty.
            isEmpty = ((BufferedChannel) channel).isEmptyBuffer();
        } else {
            isEmpty = channel.isEmpty();
        }
        if (isEmpty) {
            return null;
        }
        return conditionFalse;
    }
}
