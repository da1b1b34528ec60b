package converters;

import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Room type converter of the survey DAO: a list of strings (images_to_send) is stored as a JSON array.
 */
public final class TenancyRepositoryApi {
    public static List<String> parseList(String text) {
        if (text == null) {
            return null;
        }
        return Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), text);
    }

    public static String toText(List<String> list) {
        if (list == null) {
            return null;
        }
        return Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), list);
    }
}
