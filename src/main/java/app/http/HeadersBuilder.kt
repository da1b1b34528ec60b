/*
 * Accumulates header pairs in one flat list, validated by add or left unchecked by addUnchecked,
 * which build copies into a Headers and removeAll edits in place.
 */
package app.http

import app.validation.HeaderValidator
import text.split.StringUtils
import app.http.internal.Headers

class HeadersBuilder {

    /**
     * Even indices hold names, each followed by its value at the next index.
     */
    val namesAndValues: MutableList<String> = ArrayList(20)

    fun add(name: String, value: String) {
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        addUnchecked(name, value)
    }

    fun addUnchecked(name: String, value: String) {
        namesAndValues.add(name)
        namesAndValues.add(StringUtils.trim(value).toString())
    }

    fun build(): Headers {
        val array: Array<String> = namesAndValues.toTypedArray()
        return Headers(array)
    }

    fun removeAll(name: String) {
        var i = 0
        while (true) {
            if (i >= namesAndValues.size) {
                return
            }
            // Entries are stored as name/value pairs, so a match drops both slots.
            if (StringUtils.equalsIgnoreCase(name, namesAndValues.get(i))) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Cancels the step below so the pair that shifted down into slot i is checked
                // next.
                i -= 2
            }
            i += 2
        }
    }
}
