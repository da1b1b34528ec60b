/*
 * Holds the arguments for one call to e_2.b and makes that call, returning Unit, when it is
 * invoked with an n0.j_2 composer.
 */
package speedtest.ui

import kotlin.jvm.internal.Lambda

class MapContentLambda(
    @JvmField val layout: y1.e_2?,
    @JvmField val mapAttributionNode: y0.m_2?,
    @JvmField val composer: y1.d0_2?,
    @JvmField val changedInstance: Function1<*, *>?,
    @JvmField val defaultsInvalid: Int,
    @JvmField val outdoorModeEnabled: Boolean,
    @JvmField val showPerformanceMarkers: Int,
    @JvmField val showSessionPolyline: Int,
    @JvmField val lockedCamera: Map<*, *>?,
    @JvmField val isAttributionEnabled: Int,
    @JvmField val covtype: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        val currentComposer = first as n0.j_2
        (second as Number).toInt()
        // The second invoke argument is read and dropped. isAttributionEnabled has its lowest bit
        // set before c_2.E2, so 6 becomes 7 and 7 stays 7, and covtype is passed after that value.
        com.bumptech.glide.e_2.b(
            layout,
            mapAttributionNode,
            composer,
            changedInstance,
            defaultsInvalid,
            outdoorModeEnabled,
            showPerformanceMarkers,
            showSessionPolyline,
            lockedCamera,
            currentComposer,
            com.bumptech.glide.c_2.E2(isAttributionEnabled or 1),
            covtype
        )
        return Unit
    }
}
