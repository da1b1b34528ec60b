package mainsupport

import app.base.captureSettings
import com.bralatro.surveyor.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity.onResume's coroutine, launched on the background dispatcher: extends the session to
 * now, or starts a new one when the last one ended too long ago (or the measuring service is bound),
 * and files the points measured from then on under it (captureSettings).
 */
class OnResumeSessionUpdate(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.captureSettings()
    }
}
