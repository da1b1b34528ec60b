/*
 * Computes an axis bound from a list of pairs and a ChannelWidth span, or toggles a boolean state,
 * depending on the fixed mode; every result is boxed as Any so the class fits a () -> Any slot.
 */
package app.compose.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * mode 0: 마지막 채널 값 + 폭, mode 1: 첫 채널 값 - 폭,
 * 그 외: signalsState 가 참이면 scaleState 를 뒤집는다.
 */
class BoundsSupplier(
    private val signalsState: State<*>,
    private val scaleState: MutableState<Any?>,
    private val mode: Int
    ) : () -> Any {
    /**
     * For pairs [(1,10),(6,35)] and span 20, mode 0 returns 35+20 = 55 and any other mode returns
     * 10-20 = -10; an empty list makes last() or first() throw NoSuchElementException.
     */
    fun invokeInt(): Int {
        return when (mode) {
            0 -> {
                (((signalsState.value as List<*>).last() as Pair<*, *>).second as Number).toInt() + (scaleState.value as ChannelWidth).span.toInt()
            }
            else -> {
                (((signalsState.value as List<*>).first() as Pair<*, *>).second as Number).toInt() - (scaleState.value as ChannelWidth).span.toInt()
            }
        }
    }

    override fun invoke(): Any {
        return when (mode) {
            0 -> invokeInt()
            1 -> invokeInt()
            else -> {
                if (signalsState.value as Boolean) {
                    scaleState.value = !(scaleState.value as Boolean)
                }
                return Unit
            }
        }
    }
}
