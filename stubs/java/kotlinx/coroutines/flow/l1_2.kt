// Stands for kotlinx.coroutines.flow.StateFlow under another minified name (the type of a read-only state a card holds).
package kotlinx.coroutines.flow

interface l1_2<out T> : StateFlow<T>
