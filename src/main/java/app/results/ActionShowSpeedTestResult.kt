/*
 * Carries a speed-test result and its timestamp for the action R.id.actionShowSpeedTestResult. a()
 * writes them under the keys "testResult" and "testTimestamp", and b() returns the id. The id is a
 * body property, so it does not take part in equals, hashCode or copy.
 */
package app.results

import android.os.Bundle
import android.os.Parcelable
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import j4.e0_2
import java.io.Serializable

data class ActionShowSpeedTestResult(
    
    val testResult: TestResult,

    
    val testTimestamp: Long
) : e0_2 {

    private val actionId: Int = R.id.actionShowSpeedTestResult


    override fun a(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored with
        // putParcelable. A type that implements neither makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(TestResult::class.java)) {
            result.putParcelable("testResult", this.testResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TestResult::class.java)) {
            result.putSerializable("testResult", this.testResult as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    TestResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putLong("testTimestamp", this.testTimestamp)
        return result
    }

    override fun b(): Int = actionId

}
