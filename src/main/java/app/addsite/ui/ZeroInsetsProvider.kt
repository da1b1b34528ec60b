package app.addsite.ui

import app.ui2.f1_2

/**
 * Provides values of zero on all four sides.
 */
object ZeroInsetsProvider : () -> f1_2 {
    /**
     * A new instance with all four sides zero is built on each call.
     */
    override fun invoke() = f1_2(0f, 0f, 0f, 0f)
}
