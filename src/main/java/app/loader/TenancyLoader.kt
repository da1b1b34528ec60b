package app.loader

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.tenancy.TenancyRepository2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the sign-in screen does once the user is signed in and the quick sign-in choice is made. */
object TenancyLoader {
    /**
     * Fetches and stores the signed-in user's tenancies. It runs in the activity's scope, so it
     * goes on after the screen is left; the repository's Success event then takes the sign-in
     * screen on to the main screen (the screen navigates itself, so navController is not used
     * here). With finish set, the activity is finished once the tenancies are stored.
     */
    @JvmStatic
    fun loadTenancies(
        context: Context,
        activity: FragmentActivity,
        navController: NavController,
        repository: TenancyRepository2,
        finish: Boolean
    ) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Off the main thread: getting a valid token may sign in again and wait for the server.
            repository.retrieveDefaultTenancyData(context)
            if (finish) withContext(Dispatchers.Main) { activity.finish() }
        }
    }
}
