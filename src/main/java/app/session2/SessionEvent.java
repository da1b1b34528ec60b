/*
 * Holds a value that pairs session data with application info under an event type. The constructor
 * always fixes that event type to SESSION_START. equals compares the event type by identity and
 * the other two fields through Checks.equal. hashCode and toString cover the same three fields in
 * the same order.
 */
package app.session2;

import runtime.Checks;

public final class SessionEvent {
    public final EventType eventType;
    public final SessionInfo sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(SessionInfo sessionData, ApplicationInfo applicationInfo) {
        this.eventType = EventType.SESSION_START;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        return this.eventType == sessionEvent.eventType && Checks.equal(this.sessionData, sessionEvent.sessionData) && Checks.equal(this.applicationInfo, sessionEvent.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // Works out as (eventType.hashCode() * 31 + sessionData.hashCode()) * 31 +
        // applicationInfo.hashCode(). That follows the field order used in equals, so events that
        // compare equal get the same hash.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (this.eventType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
