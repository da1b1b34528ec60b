package app.helpers

import androidx.compose.runtime.Composer

/**
 * Remembered click callbacks merged into one class, selected by kind (15: the call duration
 * card's click, 16: the connection time card's click); every kind hands on to the wrapped action.
 */
class c0_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as Function0<*>).invoke()
        }
    }

    companion object {
        /** A new callback of [kind] on [target], kept as the composer's remembered value (the caller found none or a changed target). */
        @JvmStatic
        fun l(target: Any?, kind: Int, composer: Composer): c0_2 {
            val click = c0_2(target, kind)
            composer.updateRememberedValue(click)
            return click
        }
    }
}
