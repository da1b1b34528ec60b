// Stands for kotlinx.serialization.json.JsonObjectSerializer under its minified name: b is its descriptor.
package bl;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class a0_2 {
    public static final SerialDescriptor b = JsonObject.Companion.serializer().getDescriptor();

    private a0_2() {}
}
