/*
 * Describes one event shown to the user: a title, a message, a level, a duration kept as a raw
 * long in the encoding Durations reads, and its creation time. Equality compares all five fields,
 * so two events with the same text but built in different milliseconds are unequal. hashCode mixes
 * the same five fields with a multiplier of 31. toString prints the duration in the largest unit
 * with a non-zero part and leaves out the timestamp.
 */
package app.metrics;

import com.bralatro.timesyncapi.BralatroTime;

import speedtest.ui2.Intrinsics;

import kotlin.time.DurationUnit;
import duration.Durations;

public final class MetriEvent {

    /**
     * Kept unboxed and boxed into a Duration only by getDuration. For that reason equals compares
     * it through Durations.isEqual, while hashCode hashes the raw long.
     */
    private final long duration;
    public final String message;
    public final LogLevel type;
    public final long timestamp;
    public final String title;

    /**
     * The timestamp comes from BralatroTime at construction, not from a parameter. message must
     * not be null, but title is not checked.
     */
    public MetriEvent(String title, String message, long duration, LogLevel type) {
        this.title = title;
        this.timestamp = BralatroTime.currentTimeMillis();
        Intrinsics.checkParameterNotNull(message, "message");
        this.message = message;
        this.duration = duration;
        this.type = type;
    }

    /** How long the event's card stays, as the kotlin.time.Duration that Kotlin callers read. */
    public final kotlin.time.Duration getDuration() {
        return (kotlin.time.Duration) Durations.boxed(duration);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof MetriEvent)) return false;
        else {
            MetriEvent metriEvent = (MetriEvent) other;
            // Fields are compared in order: title, message, duration, then level by reference, and
            // finally the timestamp.
            if (!Intrinsics.equalsNullable(title, metriEvent.title)) return false;
            else if (!Intrinsics.equalsNullable(message, metriEvent.message)) return false;
            else if (!Durations.isEqual(duration, metriEvent.duration)) return false;
            else if (type != metriEvent.type) return false;
            else return timestamp == metriEvent.timestamp;
        }
    }

    /**
     * Requires a non-null type, because its hashCode is called directly. A null title hashes as zero.
     */
    public final int hashCode() {
        int result = (title == null ? 0 : title.hashCode()) * 31 + message.hashCode();
        long tempDuration = duration;
        result = result * 31 + java.lang.Long.hashCode(tempDuration);
        result = result * 31 + type.hashCode();
        return result * 31 + java.lang.Long.hashCode(timestamp);
    }

    public final String toString() {
        long durationInSeconds = duration;
        long daysComponent = Durations.toLongIn(durationInSeconds, DurationUnit.DAYS);
        int hoursComponent = Durations.hoursPart(durationInSeconds);
        int minutesComponent = Durations.minutesPart(durationInSeconds);
        Durations.secondsPart(durationInSeconds);
        Durations.nanosPart(durationInSeconds);

        DurationUnit unitToUse;
        int decimals = 0;
        // Picks the largest unit with a non-zero part. For a 90-second duration the days and hours
        // parts are zero and the minutes part is one, so it is formatted in minutes with no
        // decimals. The 5-second events built elsewhere fall through to seconds with two decimals.
        if (daysComponent > 0L) {
            unitToUse = DurationUnit.DAYS;
        } else if (hoursComponent > 0) {
            unitToUse = DurationUnit.HOURS;
        } else if (minutesComponent > 0) {
            unitToUse = DurationUnit.MINUTES;
        } else {
            unitToUse = DurationUnit.SECONDS;
            decimals = 2;
        }

        String formattedDuration = Durations.format(durationInSeconds, unitToUse, decimals);

        StringBuilder sb = new StringBuilder();
        sb.append("MetriEvent(title: ");
        sb.append(title);
        sb.append(", message: ");
        sb.append(message);
        sb.append(", duration: ");
        sb.append(formattedDuration);
        sb.append(", type: ");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
