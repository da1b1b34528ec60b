// Stands for kotlinx.serialization.descriptors.SerialKind under a minified name: d is SerialKind.ENUM.
package yk;

import kotlinx.serialization.descriptors.SerialKind;

public final class n_2 {
    private n_2() {}

    /** SerialKind.ENUM, the kind of an enum's descriptor. */
    public static final SerialKind d = SerialKind.ENUM.INSTANCE;
}
