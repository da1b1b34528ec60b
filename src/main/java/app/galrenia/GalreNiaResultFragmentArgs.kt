package app.galrenia

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bralatro.testinglib.TestResult

/**
 * Navigation arguments of the data experience (GalreNia) result screen, as
 * ActionShowGalreNiaTestResult puts them in the bundle: the result and the time the test ran.
 * Both are required.
 */
data class GalreNiaResultFragmentArgs(
    val testResult: TestResult,
    val testTimestamp: Long,
) : NavArgs {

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
