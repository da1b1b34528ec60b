// Stands for kotlinx.coroutines.channels.BufferOverflow under a changed name (callers read its constants only).
package channels;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowPolicy {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;

    private OverflowPolicy() {
    }
}
