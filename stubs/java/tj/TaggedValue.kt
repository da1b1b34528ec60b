// Stands for kotlin.collections.IndexedValue under a changed name (a value tagged with the index of the
// flow that emitted it, as kotlinx.coroutines' combine sends them).
package tj

typealias TaggedValue = IndexedValue<Any?>
