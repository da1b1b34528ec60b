/*
 * Immutable pair of start and end times read from one session_table row.
 */
package app.session;

public final class SessionTimeRange {
    public final long startTime;
    public final long endTime;

    public SessionTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
