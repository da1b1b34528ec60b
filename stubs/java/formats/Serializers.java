// Stands for kotlinx.serialization.json.JsonElementSerializer under a changed name (the element serializer
// of the upload's points and surveys, which travel as already-encoded JSON elements); hands on to the real one.
package formats;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class Serializers extends xk.KSerializerBridge<JsonElement> {
    public static final Serializers INSTANCE = new Serializers();

    private Serializers() {
        super(JsonElementSerializer.INSTANCE);
    }
}
