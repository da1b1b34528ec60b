// Stands for kotlinx.coroutines.flow.internal's UNINITIALIZED marker (internal to the library): the value of a
// combine slot whose flow has not emitted yet.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dranero

@JvmField
val UNINITIALIZED: Any = kotlinx.coroutines.flow.internal.UNINITIALIZED
