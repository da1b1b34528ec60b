package converters;

import java.util.List;

/**
 * Room type converter of the support query table: its attachments (a list of screenshot paths) are
 * stored as a JSON array, the same text TenancyRepositoryApi writes for the support query insert.
 */
public final class StringListConverter {
    public static List<String> fromString(String text) {
        return TenancyRepositoryApi.parseList(text);
    }
}
