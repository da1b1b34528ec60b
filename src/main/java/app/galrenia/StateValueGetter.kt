/*
 * Reads a Compose state's value on each call and casts or converts it by kind, so one class serves
 * several typed value providers.
 */
package app.galrenia

import androidx.compose.runtime.State

class StateValueGetter(
    private val state: State<*>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0, 3 -> {
                state.value as Array<GalreNiaEntry>?
            }

            1 -> {
                // A null Long becomes 0L.
                state.value as Long? ?: 0L
            }

            2, 6 -> {
                getValueAsFloat()
            }

            4 -> {
                // Kind 4 reports only whether a Long value is present.
                state.value as Long? != null
            }

            5, 7 -> {
                state.value as String?
            }

            else -> state.value as List<*>?
        }
    }

    fun getValueAsFloat(): Float {
        // Accepts any Number, so a Long of 1500 gives 1500.0f; null throws.
        return (state.value as Number).toFloat()
    }
}
