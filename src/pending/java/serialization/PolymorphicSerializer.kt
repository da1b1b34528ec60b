/*
 * Serializer tied to a base class. c() returns that class, and getDescriptor returns a descriptor
 * computed lazily on first access.
 */
package serialization

import androidx.lifecycle.x0_2

public class PolymorphicSerializer(
    baseClass: kotlin.jvm.internal.e_2
) : al.b_2() {
    /**
     * Base polymorphic class.
     */
    @JvmField
    val baseClass: lk.c_2 = baseClass

    @JvmField
    val b: List<Any?> = tj.s_2.w

    // the descriptor is built on first access
    @JvmField
    val c: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, x0_2(27, this))

    override fun c(): lk.c_2 = baseClass

    /**
     * The cast assumes the lazy value is a yk.g_2.
     */
    override fun getDescriptor(): yk.g_2 = c.value as yk.g_2

    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
