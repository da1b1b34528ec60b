/*
 * Function object that fills a descriptor builder in one of two modes chosen by w. It reads its
 * entries, class name and b value from x. The non-zero mode nests a new f_2(x, 0), so the "value"
 * descriptor is filled from x.e.
 */
package serialization

import arrays.s1_2
import fc.b1_2

class f_2(
    @JvmField val x: g_2,
    @JvmField val w: Int
) : kotlin.jvm.internal.l_2(1), ek.c_2 {

    /**
     * Both branches cast to yk.a_2 and call the same typed overload. The result is always Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (w) {
            0 -> invoke(o as yk.a_2)
            else -> invoke(o as yk.a_2)
        }
        return Unit
    }

    // 0: adds the element descriptors of the map entries; otherwise adds the "type" and "value" elements
    fun invoke(builder: yk.a_2) {
        val noAnnotations = tj.s_2.w
        when (w) {
            0 -> {
                for (entry in x.e.entries) {
                    // Keys must be String and values b_2, otherwise the casts throw.
                    builder.a(entry.key as String, (entry.value as b_2).getDescriptor(), noAnnotations, false)
                }
            }
            else -> {
                builder.a("type", s1_2.b, noAnnotations, false)
                builder.a(
                    "value",
                    b1_2.w(
                        "kotlinx.serialization.Sealed<" + (x.a as kotlin.jvm.internal.e_2).e() + ">",
                        yk.k_2.a,
                        arrayOf<yk.g_2>(),
                        f_2(x, 0)
                    ),
                    noAnnotations,
                    false
                )
                // Copies x.b onto the builder after both elements are added.
                builder.b = x.b
            }
        }
    }
}
