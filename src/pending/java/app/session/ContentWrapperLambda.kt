/*
 * Wraps composable content by forwarding the stored leading and trailing content functions, the
 * list and the composer to u_2.o. invoke hands its arguments to renderContent, and i is not passed
 * any further. The value passed on is the stored composerChanged with its lowest bit set, run
 * through c_2.E2.
 */
package app.session

import com.google.crypto.tink.internal.u_2
import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
    @JvmField val composerChanged: Int,
    @JvmField val composerChanged1: Int,
    @JvmField val listContentPadding: List<Any?>,
    @JvmField val leadingContentProvider: Function2<n0.j_2, Int, Unit>,
    @JvmField val trailingContentProvider: Function2<n0.j_2, Int, Unit>
) : Lambda<Unit>(2), Function2<n0.j_2, Int, Unit> {

    override fun invoke(composer: n0.j_2, i: Int) {
        when (composerChanged1) {
            0 -> {
                renderContent(composer, i)
            }

            else -> {
                renderContent(composer, i)
            }
        }
    }

    /** Re-invokes the wrapped content with the stored change flags. */
    fun renderContent(composer: n0.j_2, i: Int) {
        // Both branches make the same call whatever composerChanged1 holds. The value passed is
        // composerChanged or 1, so 4 becomes 5 and 5 stays 5.
        when (composerChanged1) {
            0 -> u_2.o(
                leadingContentProvider, trailingContentProvider, listContentPadding,
                composer,
                com.bumptech.glide.c_2.E2(composerChanged or 1)
            )
            else -> u_2.o(
                leadingContentProvider, trailingContentProvider, listContentPadding,
                composer,
                com.bumptech.glide.c_2.E2(composerChanged or 1)
            )
        }
    }
}
