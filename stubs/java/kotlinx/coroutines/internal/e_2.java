// Stands for kotlinx.coroutines.internal.ContextScope under its minified name, as a parameter type: a
// CoroutineScope with its context.
package kotlinx.coroutines.internal;

public interface e_2 extends kotlinx.coroutines.CoroutineScope {
}
