/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element and the
 * context to its left. Lookup walks leftwards, and fold applies the leftmost element first. Key
 * removal rebuilds only the nodes outside the removed one and reuses the rest.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(

    private val element: CoroutineContext.Element,

    private val left: CoroutineContext

) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // The loop iterates instead of recursing, so deep chains never grow the call stack; the
        // final left is looked up as a whole context.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }

    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed lets callers detect a no-op by identity.
            newLeft === left -> this
            // A lone remaining element stands on its own without a wrapper node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this

        // The innermost node counts both its element and its plain left, so two nested nodes give
        // 3.
        var size = 2

        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }

    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    override fun equals(other: Any?): Boolean =
        this === other
                || (other is CombinedContext && ((size() == other.size() && run {
            var cur = this
            while (true) {
                if (!other.contains(cur.element)) {
                    return@run false
                }
                val next = cur.left
                if (next is CombinedContext) {
                    cur = next
                } else {
                    return@run other.contains(next as CoroutineContext.Element)
                }
            }
            @Suppress("UNREACHABLE_CODE") false
        }) == true))

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    override fun toString(): String =
        "[" + fold("") { acc, e ->
            if (acc.isEmpty()) e.toString() else "$acc, $e"
        } + "]"

}
