/*
 * Holds the GalreNia fragment's navigation arguments and rebuilds them from a Bundle. A missing
 * key or a null array leaves the matching field null.
 */
package app.galrenia

import android.os.Bundle
import android.os.Parcelable
import app.navigation.NavigationArgs
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.testinglib.TestResult
import java.io.Serializable

data class GalreNiaFragmentArgs(
    val testResult: TestResult?,
    val scriptItems: Array<CustomTestItem>?,
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalreNiaFragmentArgs {
            // Using this class's loader lets the bundle resolve app classes when it unparcels
            // TestResult and CustomTestItem.
            bundle.classLoader = GalreNiaFragmentArgs::class.java.classLoader
            val __testResult : TestResult?
            if (bundle.containsKey("testResult")) {
                // The check runs on the class, not the value, so if TestResult implements neither
                // interface every bundle holding the key fails.
                if (Parcelable::class.java.isAssignableFrom(TestResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(TestResult::class.java)) {
                    // A present key with a null value still gives null, and a value of another
                    // type throws ClassCastException.
                    __testResult = bundle.get("testResult") as TestResult?
                } else {
                    throw UnsupportedOperationException(TestResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __testResult = null
            }
            val __scriptItems : Array<CustomTestItem>?
            if (bundle.containsKey("scriptItems")) {
                @Suppress("UNCHECKED_CAST")
                val __array = bundle.getParcelableArray("scriptItems")
                if(__array != null) {
                    // Elements are cast one at a time because the bundle returns an array of
                    // Parcelable, which cannot be cast whole; an element of another type throws.
                    val __typedArray = Array<CustomTestItem>(
                            __array.size, { __array[it] as CustomTestItem })
                    __scriptItems = __typedArray
                } else {
                    __scriptItems = null
                }
            } else {
                __scriptItems = null
            }
            return GalreNiaFragmentArgs(__testResult, __scriptItems)
        }
    }
}
