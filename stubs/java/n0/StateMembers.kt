// Stands for State.value read through its Java getter name (getValue()), as the compiled-form callers write it.
package n0

/** State<T>.value, under the getter name getValue(). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
