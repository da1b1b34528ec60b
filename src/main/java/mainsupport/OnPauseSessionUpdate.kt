package mainsupport

import app.base.checkStartup
import com.bralatro.surveyor.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity.onPause's coroutine, launched in the activity's lifecycle scope: extends the current
 * session to the moment the activity went to the background (checkStartup, however long ago it
 * ended while the measuring service is bound).
 */
class OnPauseSessionUpdate(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkStartup()
    }
}
