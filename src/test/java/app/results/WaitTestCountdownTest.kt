package app.results

import android.os.Looper
import app.testing2.IndexedTask
import app.testing2.IndexedTaskResult
import com.bralatro.testinglib.testcollection.WaitTest
import com.bralatro.testinglib.wait.WaitTestResult
import com.bralatro.testinglib.wait.WaitTestTask
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner

/** The wait test's countdown, as the script's start and result events drive it. */
@RunWith(AppTestRunner::class)
class WaitTestCountdownTest {
    @Test
    fun aWaitWhoseResultArrivesBeforeItsCountdownRunsOutStaysOver() {
        val fragment = WaitTestFragment()
        val task = WaitTestTask(WaitTest(60_000), null)
        ResultsEventHandler(fragment, 0).a(IndexedTask(0, task))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("0:59", fragment.viewModel.mediator.d())
        // The wait ends while its countdown still runs: the countdown shows it over, and stays so.
        ResultsEventHandler(fragment, 1).a(IndexedTaskResult(0, task, WaitTestResult()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("0:00", fragment.viewModel.mediator.d())
        assertEquals(true, fragment.viewModel.finished.d())
    }
}
