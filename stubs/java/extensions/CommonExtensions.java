// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (the .nullable extension) under a changed holder name.
package extensions;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CommonExtensions {
    private CommonExtensions() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
