package app.map.sites

import app.session.SessionTimeRange

/**
 * Forwards its arguments to the content function: kind 0 passes the composer with fixed flags,
 * other kinds pass the session and a boolean flag.
 * */
private class SessionContentWrapper(
    val kind: Int,
    val content: (Any?, Any?) -> Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Kind 0 drops the second argument and always passes 6; other kinds require a SessionTimeRange
     * and a Boolean, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> content(p1, 6)
            else -> {
                val sessionTimeRange = p1 as SessionTimeRange
                val enabled = p2 as Boolean
                content(sessionTimeRange, enabled)
            }
        }
    }
}
