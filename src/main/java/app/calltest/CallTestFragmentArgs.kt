/*
 * Rebuilds the call test's navigation arguments from a Bundle by reading the parcelable array
 * stored under "scriptItems".
 */
package app.calltest

import android.os.Bundle
import androidx.navigation.NavArgs
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

data class CallTestFragmentArgs(
    val scriptItems: Array<CustomTestItem>?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallTestFragmentArgs {
            // The class loader is set before reading so the parcelables can be rebuilt as this
            // app's CustomTestItem classes.
            bundle.classLoader = CallTestFragmentArgs::class.java.classLoader
            val __scriptItems : Array<CustomTestItem>?
            if (bundle.containsKey("scriptItems")) {
                // Each element is cast to CustomTestItem. A missing key or a stored null array
                // both give null.
                __scriptItems = bundle.getParcelableArray("scriptItems")?.map { it as CustomTestItem }?.toTypedArray()
            } else {
                __scriptItems = null
            }
            return CallTestFragmentArgs(__scriptItems)
        }
    }
}
