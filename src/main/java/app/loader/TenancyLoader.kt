package app.loader

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.tenancy.TenancyRepository2
import mapdata.MultiTypeHelper

/** What the sign-in screen does once the user is signed in and the quick sign-in choice is made. */
object TenancyLoader {
    /**
     * The starter's routing (MultiTypeHelper.routeStartScreen, with the same
     * parameters): a user whose setup is done goes on to the main screen and the starter closes;
     * otherwise the user's tenancies are fetched and the first-run setup opens. [analytics] switches
     * analytics collection.
     */
    @JvmStatic
    fun loadTenancies(
        context: Context,
        activity: FragmentActivity,
        navController: NavController,
        repository: TenancyRepository2,
        analytics: Boolean
    ) = MultiTypeHelper.routeStartScreen(context, activity, navController, repository, analytics)
}
