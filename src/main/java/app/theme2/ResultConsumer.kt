/*
 * Point callback that takes a PlanarPoint and does nothing.
 */
package app.theme2

import app.celltest.PlanarPoint

object ResultConsumer : (PlanarPoint) -> Unit {
    override fun invoke(p1: PlanarPoint) {
        // empty
    }
}
