// Stands for androidx.compose.runtime.updateChangedFlags, which the runtime keeps internal while the
// code's compiled-form composables call it from source: the same function made callable, handing on
// to the runtime's own (ChangedFlagsJava reaches it by its JVM name).
@file:JvmName("ChangedFlagsBridge")

package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = ChangedFlagsJava.update(flags)
