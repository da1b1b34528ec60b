// Stands for kotlinx.datetime.Instant (not in the build): parse of an ISO-8601 instant and its epoch milliseconds, on java.time.Instant.
package datetime;

import java.time.Instant;
import java.time.OffsetDateTime;

public final class JwtParser {
    public final Instant instant;

    private JwtParser(Instant instant) {
        this.instant = instant;
    }

    public static JwtParser parse(String isoString) {
        try {
            return new JwtParser(Instant.parse(isoString));
        } catch (java.time.format.DateTimeParseException e) {
            return new JwtParser(OffsetDateTime.parse(isoString).toInstant());
        }
    }

    public long toEpochMillis() {
        return instant.toEpochMilli();
    }
}
