/*
 * When invoked, calls owner.showPointAnnotations for target with the composer and with changed,
 * bit 0 set, passed through c_2.E2; for example changed 4 becomes 5, and kind 0 and every other
 * kind take the same path.
 */
package app.map

import site.SiteLocation

class ComposableAdapter(
    val owner: MapOverlays,
    val target: SiteLocation,
    val changed: Int,
    val kind: Int
) : (n0.j_2, Int) -> Unit {
    fun render(composer: n0.j_2, changedFlags: Int) {
        when (kind) {
            0 -> owner.showPointAnnotations(target, composer, com.bumptech.glide.c_2.E2(changed or 1))
            else -> owner.showPointAnnotations(target, composer, com.bumptech.glide.c_2.E2(changed or 1))
        }
    }

    override fun invoke(composer: n0.j_2, changedFlags: Int) {
        when (kind) {
            0 -> render(composer, changedFlags)
            else -> render(composer, changedFlags)
        }
    }
}
