/*
 * Exposes the n1_2 given to the constructor through a field typed u0_2.
 */
package app.metrics;

import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.u0_2;

public final class EventListHolder {
    public final u0_2 eventsFlow;

    public EventListHolder(n1_2 eventsState) {
        this.eventsFlow = eventsState;
    }
}
