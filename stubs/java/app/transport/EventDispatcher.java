// Stands for the Firebase transport runtime's DefaultScheduler (not served): backends by name, the guard, and the events stored to send.
package app.transport;

import app.event.Event;
import app.event.TransportContext;
import app.factory.TransportFactory;
import app.scheduler.SchedulerExecutor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class EventDispatcher {
    public static final Logger LOGGER = Logger.getLogger(EventDispatcher.class.getName());

    public final Map<String, TransportFactory> backendRegistry = new HashMap<>();
    public final SchedulerExecutor guard = new SchedulerExecutor();
    /** Events persisted for sending, with their contexts, in order. */
    public final List<Object[]> store = new ArrayList<>();

    public void persist(TransportContext context, Event event) {
        store.add(new Object[]{context, event});
    }
}
