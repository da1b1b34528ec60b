// Stands for Firebase Sessions' EventType (not served): the kind of a session event.
package app.session2;

public enum EventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
