// Stands for kotlin.enums.EnumEntries (an enum's entries list) under its minified name (g = size).
package zj

import kotlin.enums.EnumEntries

class a_2<E : Enum<E>>(private val entries: EnumEntries<E>) : List<E> by entries {
    fun g(): Int = size
}
