// Stands for a minified holder of static helpers: kotlinx.coroutines.BuildersKt (K = launch, O = runBlocking)
// and kotlinx.serialization (w = buildSerialDescriptor, z = constructSerializerForGivenTypeArgs).
package fc;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PlatformKt;

public final class b1_2 {
    private b1_2() {}

    public static Job K(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return builders.CoroutineBuildersKt.launch(scope, context, start, block, mask);
    }

    /** launch, for a Kotlin suspend block (a Function2 at run time that Kotlin doesn't type as one). */
    public static Job K(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return K(scope, context, start, (Function2) block, mask);
    }

    public static Object O(CoroutineContext context, Function2 block) { try {
        return BuildersKt.runBlocking(context, block); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    public static SerialDescriptor w(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    public static KSerializer z(Class type, KSerializer... args) {
        return PlatformKt.constructSerializerForGivenTypeArgs(type, args);
    }
}
