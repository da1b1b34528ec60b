/*
 * Holds the arguments for one call to e_2.a and makes that call, returning Unit; the first invoke
 * argument must be an n0.j_2.
 */
package speedtest.ui

import kotlin.jvm.internal.Lambda

class StringContentLambda(
    @JvmField val sessionLabel: String?,
    @JvmField val allSessions: y0.m_2?,
    @JvmField val layoutSession: y1.d0_2?,
    @JvmField val mainSessions: Function1<*, *>?,
    @JvmField val sessionRoutes: Int,
    @JvmField val routeSessions: Boolean,
    @JvmField val sessionModes: Int,
    @JvmField val sessionMap: Int,
    @JvmField val sessionApps: Int,
    @JvmField val radioSessions: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        val currentComposer = first as n0.j_2
        (second as Number).toInt()
        // sessionApps has its lowest bit set before c_2.E2, so 4 becomes 5, while radioSessions is
        // passed last unchanged.
        com.bumptech.glide.e_2.a(
            sessionLabel,
            allSessions,
            layoutSession,
            mainSessions,
            sessionRoutes,
            routeSessions,
            sessionModes,
            sessionMap,
            currentComposer,
            com.bumptech.glide.c_2.E2(sessionApps or 1),
            radioSessions
        )
        return Unit
    }
}
