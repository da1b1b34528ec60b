// Stands for kotlinx.serialization.internal.ClassValueCache (internal) under its minified name: b computes the
// serializer of a class.
package al;

import kotlin.jvm.functions.Function1;

public class r_2 {
    public final Function1 b;

    public r_2(Function1 compute) {
        this.b = compute;
    }
}
