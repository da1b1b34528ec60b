/*
 * Rebuilds the speed test screen's optional arguments from a navigation Bundle. Each value stays
 * null when its key is absent.
 */
package speedtest.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.testinglib.TestResult
import java.io.Serializable

data class SpeedTestFragmentArgs(val testResult: TestResult? = null, val scriptItems: Array<CustomTestItem>? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeedTestFragmentArgs {
            // The class loader is set first, so that stored Parcelable and Serializable values can
            // be built from this app's classes.
            bundle.classLoader = SpeedTestFragmentArgs::class.java.classLoader
            var result: TestResult? = null
            if (bundle.containsKey("testResult")) {
                if (Parcelable::class.java.isAssignableFrom(TestResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(TestResult::class.java)) {
                    // A stored value of some other type throws ClassCastException here.
                    result = bundle.get("testResult") as TestResult?
                } else {
                    throw UnsupportedOperationException(TestResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var items: Array<CustomTestItem>? = null
            if (bundle.containsKey("scriptItems")) {
                val parcelableArray = bundle.getParcelableArray("scriptItems")
                if (parcelableArray != null) {
                    // Each element is cast to CustomTestItem. A null array under the key leaves
                    // items null, and an empty array gives an empty array.
                    items = Array(parcelableArray.size) { i -> parcelableArray[i] as CustomTestItem }
                }
            }
            return SpeedTestFragmentArgs(result, items)
        }
    }
}
