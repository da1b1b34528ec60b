package app.galrenia

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bralatro.testinglib.TestResult
import java.io.Serializable

/**
 * Navigation arguments of the data experience (GalreNia) result screen, as
 * ActionShowGalreNiaTestResult puts them in the bundle: the result and the time the test ran.
 * Both are required.
 */
data class GalreNiaResultFragmentArgs(
    val testResult: TestResult,
    val testTimestamp: Long,
) : NavArgs {

    /** The result screens identify a stored result by the time its test ran. */
    val resultId: Long
        get() = testTimestamp

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TestResult::class.java)) {
            result.putParcelable("testResult", testResult as Parcelable)
        } else {
            result.putSerializable("testResult", testResult as Serializable)
        }
        result.putLong("testTimestamp", testTimestamp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalreNiaResultFragmentArgs {
            bundle.classLoader = GalreNiaResultFragmentArgs::class.java.classLoader
            require(bundle.containsKey("testResult")) {
                "Required argument \"testResult\" is missing and does not have an android:defaultValue"
            }
            @Suppress("DEPRECATION")
            val testResult = bundle.get("testResult") as TestResult?
                ?: throw IllegalArgumentException("Argument \"testResult\" is marked as non-null but was passed a null value.")
            require(bundle.containsKey("testTimestamp")) {
                "Required argument \"testTimestamp\" is missing and does not have an android:defaultValue"
            }
            return GalreNiaResultFragmentArgs(testResult, bundle.getLong("testTimestamp"))
        }
    }
}
