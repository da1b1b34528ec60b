// Stands for androidx.compose.ui.unit.Constraints under a changed name: read as its packed value and from it.
package unit

import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

typealias Constraints = androidx.compose.ui.unit.Constraints

private val unbox = MethodHandles.publicLookup().findVirtual(androidx.compose.ui.unit.Constraints::class.java, "unbox-impl",
    MethodType.methodType(Long::class.javaPrimitiveType))

/** the packed value (published only to Compose's inline code) */
val Constraints.value: Long get() = unbox.invokeWithArguments(this as Any) as Long

/** maxHeight of packed constraints */
fun androidx.compose.ui.unit.Constraints.Companion.maxHeight(packedValue: Long): Int = androidx.compose.ui.unit.Constraints(packedValue).maxHeight
