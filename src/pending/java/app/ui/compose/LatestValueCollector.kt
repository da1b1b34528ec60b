/*
 * Runs animationData.animation.a toward target with the animationSpec from settings, then may
 * report the start value and the result's value to the finished listener.
 */
package app.ui.compose

class LatestValueCollector(
    val animationData: AnimationData,
    val target: Long,
    val settings: AnimationSettings,
) : suspend (pk.y_2) -> Unit {
    override suspend fun invoke(scope: pk.y_2) {
        val result = animationData.animation.a(k2.i_2(target), settings.animationSpec)
        // The listener is only told about runs that ended with reason 2
        if (result.b == 2) {
            val listener = settings.finishedListener
            // With no listener set, the result is dropped.
            if (listener != null) {
                val start = animationData.startValue
                listener.invoke(k2.i_2(start), result.a.value)
            }
        }
    }
}
