package geometry

import layout.Bounds

/**
 * Returns a new Bounds of four zeros on each call.
 */
object ZeroRectFactory : () -> Bounds {
    override fun invoke(): Bounds {
        return Bounds(0f, 0f, 0f, 0f)
    }
}
