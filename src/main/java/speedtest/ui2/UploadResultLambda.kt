/*
 * Invoking it hands the stored upload result to the callback; a null callback does nothing.
 */
package speedtest.ui2

import com.bralatro.testinglib.upload.UploadTestResult

class UploadResultLambda(val callback: ((UploadTestResult) -> Unit)?, val result: UploadTestResult, val tag: Int) : () -> Unit {
    override fun invoke() {
        callback?.invoke(result)
    }
}
