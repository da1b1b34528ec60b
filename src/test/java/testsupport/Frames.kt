package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The app's screens animate for ever: frames come only as a test moves the clock (call [pause] first). */
object Frames {
    fun pause() = ShadowChoreographer.setPaused(true)

    /** Moves the clock a frame at a time until [done], for at most ten seconds of real time. */
    fun stepUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(2)
        }
    }
}
