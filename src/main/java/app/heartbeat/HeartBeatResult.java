/*
 * Pairs one user agent with the dates it was recorded on. Equality, hashing and text form all use
 * both fields, so two entries match only when the agent and the date list are both equal.
 */
package app.heartbeat;

import java.util.ArrayList;
import java.util.List;

/**
 * A heart beat entry which stores a user agent string and the list of dates it was used on.
 */
public final class HeartBeatResult {
    public final String userAgent;
    public final List usedDates;

    /**
     * Only userAgent is checked for null. usedDates is stored as given and dereferenced by equals
     * and hashCode, so it must be non-null there.
     */
    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HeartBeatResult) {
            HeartBeatResult that = (HeartBeatResult) o;
            return userAgent.equals(that.userAgent) && usedDates.equals(that.usedDates);
        }
        return false;
    }

    public final int hashCode() {
        int hashCode =
                (userAgent.hashCode() ^ 1000003) * 1000003;

        return hashCode ^ usedDates.hashCode();
    }

    public final String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}
