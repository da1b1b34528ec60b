/*
 * A three-argument lambda, called with an item, a composer and an integer flag, that builds the
 * floors loading placeholder. Any non-zero kind builds an outer container through
 * com.bumptech.glide.d_2.h. That container's content is a new kind 0 instance that shares items
 * and content. Kind 0 then calls Placeholders.LoadingPlaceholder over items with the label string,
 * passing PlaceholderItemContent(5, content) as its content.
 */
package app.building

import speedtest.ui.f1_2
import app.ui.lambda.j_2
import app.ui.lambda.y_2
import placeholder.Placeholders
import theme.Dimens
import ui.PlaceholderItemContent
import app.ui2.b0_2
import n0.K
import n0.g0

class FloorsLoadingContent(private val kind: Int, private val items: List<*>, private val content: (Any?) -> Unit) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val it: b0_2 = p1 as b0_2
                val composer = p2 as j_2
                val i = (p3 as Number).toInt()
                // Both kinds skip drawing only when the flag masked with 0x51 equals 16 and K() on
                // the composer returns true; g0() then runs and the call returns early.
                if ((i and 0x51) == 16) {
                    val composer2 = composer as y_2
                    if (composer2.K()) {
                        composer2.g0()
                        return
                    }
                }
                Placeholders.LoadingPlaceholder(
                    items,
                    null,
                    null,
                    null,
                    "floors loading placeholder",
                    null,
                    f1_2.l(composer, -1762598453, PlaceholderItemContent(5, content)),
                    composer,
                    1597448,
                    46
                )
            }
            else -> {
                val item: androidx.compose.foundation.lazy.a_2 = p1 as androidx.compose.foundation.lazy.a_2
                val composer3: j_2 = p2 as j_2
                val i2: Int = (p3 as Number).toInt()
                if ((i2 and 0x51) == 16) {
                    val composer4: y_2 = composer3 as y_2
                    if (composer4.K()) {
                        composer4.g0()
                        return
                    }
                }
                // Dimens.paddingSmall and Dimens.paddingLarge go to the nested layout.a_2 calls
                // that wrap the inner kind 0 lambda, which is built afresh on every invocation.
                com.bumptech.glide.d_2.h(
                    androidx.compose.foundation.layout.a_2.y(
                        androidx.compose.foundation.layout.a_2.A(
                            androidx.compose.foundation.layout.d_2.g(y0.j_2.c, 1f),
                            0f, 0f, 0f, Dimens.paddingSmall, 7
                        ),
                        Dimens.paddingLarge, 0f, 2
                    ),
                    null,
                    null,
                    null,
                    f1_2.l(composer3, -1632615838, FloorsLoadingContent(0, items, content)),
                    composer3,
                    24582,
                    14
                )
            }
        }
    }
}
