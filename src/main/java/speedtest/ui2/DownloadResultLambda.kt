/*
 * Invoking it hands the stored download result to the callback, if one is set.
 */
package speedtest.ui2

import com.bralatro.testinglib.download.DownloadTestResult

class DownloadResultLambda(val callback: ((DownloadTestResult) -> Unit)?, val result: DownloadTestResult, val tag: Int) : () -> Unit {
    override fun invoke() {
        callback?.invoke(result)
    }
}
