// Stands for kotlinx.serialization.json.JsonArraySerializer under its minified name: b is its descriptor.
package bl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class f_2 {
    public static final SerialDescriptor b = JsonArray.Companion.serializer().getDescriptor();

    private f_2() {}
}
