// Stands for the Firebase transport runtime's TransportBackend (not served): decorate readies an event for its backend.
package app.factory;

import app.event.Event;

public interface TransportFactory {
    Event decorate(Event event);
}
