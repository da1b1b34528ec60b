package testsupport

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The app's screens animate for ever: frames come only as a test moves the clock (call [pause] first). */
object Frames {
    fun pause() {
        ShadowChoreographer.setPaused(true)
        // Compose's main-thread dispatcher lives on from test to test, but Robolectric empties the
        // Choreographer and the looper in between: a frame or a hand-off that it had asked for when
        // the last test ended never comes, and it would wait for it for ever. It asks again.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(main, "scheduledFrameDispatch", false)
        ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false)
    }

    /**
     * Moves the clock a frame at a time until [done], for at most ten seconds of real time, but never
     * fewer than 2,500 frames, so that a loaded machine, whose frames come slower, still waits as long.
     */
    fun stepUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        var frames = 0
        while (!done() && (frames++ < 2_500 || System.currentTimeMillis() < deadline)) {
            // Compose passes state written off the main thread on to the screens from a coroutine
            // that it starts once, in the first test; here the frames pass it on themselves.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(2)
        }
    }
}
