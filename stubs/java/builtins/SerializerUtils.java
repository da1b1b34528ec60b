// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (its nullable getter) under the name SerializerUtils.
package builtins;

public final class SerializerUtils {
    private SerializerUtils() {
    }

    /** getNullable: the serializer that also reads and writes null. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
