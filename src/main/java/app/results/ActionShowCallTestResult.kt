/*
 * Holds a test result and its timestamp for the action R.id.actionShowCallTestResult. a() packs
 * both values into a Bundle, and b() returns that id. Because actionId is declared in the class
 * body, the data-class equality, hashCode and copy use only testResult and testTimestamp.
 */
package app.results

import android.os.Bundle
import android.os.Parcelable
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import j4.e0_2
import java.io.Serializable

data class ActionShowCallTestResult(
    
    val testResult: TestResult,

    
    val testTimestamp: Long
) : e0_2 {

    private val actionId: Int = R.id.actionShowCallTestResult


    /**
     * The branch depends on the TestResult class, not on this instance, so every call takes the
     * same path. If TestResult is neither Parcelable nor Serializable, every call throws before
     * the timestamp is written.
     */
    override fun a(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TestResult::class.java)) {
            result.putParcelable("testResult", this.testResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TestResult::class.java)) {
            result.putSerializable("testResult", this.testResult as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    TestResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }

        // This key is read back separately from "testResult". A reader must use the same two key
        // strings.
        result.putLong("testTimestamp", this.testTimestamp)
        return result
    }

    override fun b(): Int = actionId

}
