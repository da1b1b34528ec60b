// Stands for the Firebase transport runtime's scheduler critical section (not served): case 0 persists the decorated event.
package app.transport;

import app.event.Event;
import app.event.TransportContext;

public final class SendTask implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public SendTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((EventDispatcher) first).persist((TransportContext) second, (Event) third);
        }
    }
}
