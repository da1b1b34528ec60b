/*
 * Returns the stored text on every call, whatever kind is.
 */
package app.compose.content

class StringSupplier(
    private val text: String,
    private val kind: Int
    ) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            else -> text
        }
    }
}
