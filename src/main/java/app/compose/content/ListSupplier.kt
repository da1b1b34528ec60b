/*
 * Supplies the stored list as Any whatever kind is; each call returns the same instance.
 */
package app.compose.content

import java.util.ArrayList

class ListSupplier(
    private val items: ArrayList<Any?>,
    private val kind: Int
    ) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            else -> items
        }
    }
}
