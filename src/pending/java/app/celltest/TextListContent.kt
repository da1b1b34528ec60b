/*
 * Renders a list of strings in one of two ways. Mode 0 wraps SectionListContent mode 1 in a
 * composableLambda passed to h. Any other mode stacks one Text per item in a Column. Both modes
 * skip when changed masked with 11 equals 2 and the composer is skipping.
 */
package app.celltest

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import sections.SectionListContent

class TextListContent(
    val mode: Int,
    val items: List<String>
) : (Any?, Any?) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (mode) {
            0 -> if (changed and 11 != 2 || !composer.skipping) {
                com.bumptech.glide.d_2.h(
                    content = composableLambda(composer, -1445895293, true, SectionListContent(1, items))
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (changed and 11 != 2 || !composer.skipping) {
                Column {
                    // Texts follow list order. An empty list gives an empty Column, and a
                    // duplicate string appears once per occurrence.
                    for (item in items) {
                        Text(item)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number; p2 becomes the Int changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
