// Stands for kotlinx.serialization.descriptors.PolymorphicKind under a minified name: b is PolymorphicKind.SEALED.
package yk;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class c_2 {
    private c_2() {}

    /** PolymorphicKind.SEALED, the kind of a sealed class's descriptor. */
    public static final SerialKind b = PolymorphicKind.SEALED.INSTANCE;
}
