// Stands for kotlinx.serialization.internal.PluginExceptionsKt under a changed name (throwMissingFieldException called throwMissingFields).
package plugin;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class IoUtils {
    private IoUtils() {}

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
