/*
 * Wraps a change callback so that text longer than maxLength is dropped rather than forwarded.
 */
package chart

class MaxLengthFilter(
    private val maxLength: Int,
    private val onValueChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(textFieldValue: String) {
        if (textFieldValue.length <= maxLength) {
            onValueChange(textFieldValue)
        }
    }
}
