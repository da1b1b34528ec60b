package core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.sitetest.SiteCellResultRow
import com.bralatro.testinglib.TestResult

/** Views of test results. */
object ResultViews {
    /**
     * A test's result in short (speed or ping time; "-" before there is one). Called in compiled form
     * (composer and change masks last); the callers give only [result] and leave the other arguments to
     * their defaults (bits 1 to 9 of [defaults]), so those are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun testResult(
        result: TestResult?,
        p1: Any?,
        p2: Float,
        p3: Any?,
        p4: Any?,
        p5: Float,
        p6: Any?,
        p7: Any?,
        p8: Long,
        p9: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = { SiteCellResultRow(result, null) }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
