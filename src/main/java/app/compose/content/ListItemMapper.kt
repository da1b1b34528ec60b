package app.compose.content

import kotlin.jvm.internal.Lambda

/**
 * A lazy list's per-index lookup for rows built from a list: gives mapping applied to the row's
 * element (the row's content type). Every kind (0, 7, 8: the lists that use one) does the same.
 */
class ListItemMapper(
    val kind: Int,
    val items: List<*>,
    val mapping: Function1<Any?, Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapping(items[index])
}
