/*
 * Holds a test result and its timestamp for the action R.id.actionShowGalreNiaTestResult. The
 * field layout and the a()/b() pair match the other ActionShow classes, and only the resource id
 * differs. actionId sits in the class body, so data-class equality and copy ignore it.
 */
package app.results

import android.os.Bundle
import android.os.Parcelable
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import j4.e0_2
import java.io.Serializable

data class ActionShowGalreNiaTestResult(
    
    val testResult: TestResult,

    
    val testTimestamp: Long
) : e0_2 {

    private val actionId: Int = R.id.actionShowGalreNiaTestResult


    override fun a(): Bundle {
        val result = Bundle()
        // The check is made on the declared TestResult type, so it resolves the same way on every
        // call. If the type implements neither interface, an UnsupportedOperationException is
        // thrown and no Bundle is returned.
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
