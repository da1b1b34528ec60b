/*
 * Refreshes the session repository at startup and discards the result.
 */
package app.base

import com.bralatro.surveyor.main.MainActivity

suspend fun MainActivity.checkStartup() {
    getSessionRepo().refreshSessions(hasCaptureService)
}
