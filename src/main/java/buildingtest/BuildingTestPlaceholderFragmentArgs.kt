package buildingtest

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the building test's placeholder screen: the building to resume, as JSON, if any. */
data class BuildingTestPlaceholderFragmentArgs(val buildingModelJson: String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuildingTestPlaceholderFragmentArgs {
            bundle.classLoader = BuildingTestPlaceholderFragmentArgs::class.java.classLoader
            return BuildingTestPlaceholderFragmentArgs(bundle.getString("buildingModelJson"))
        }
    }
}
