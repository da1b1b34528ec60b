package mainsupport

import com.bralatro.surveyor.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity.onResume's coroutine, launched on the background dispatcher: extends the session to
 * now, or starts a new one when the last one ended too long ago.
 */
class OnResumeSessionUpdate(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getSessionRepo().refreshSessions(false)
    }
}
