// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (the nullable serializer) under a changed name.
package concurrent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerUtils {
    private SerializerUtils() {
    }

    /** The .nullable form of [serializer]. */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
