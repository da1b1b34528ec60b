package app.filter

import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run once, blocking, while the map settings are built: the route's layer switches, as they now
 * stand (stored values or defaults), are written to the preference file so every switch has a
 * stored value from then on.
 */
class MapSettingsCollector(
    private val mapSettings: MapSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = mapSettings.context
        mapSettings.sharedPreferences.edit()
            .putBoolean(context.getString(R.string.map_settings_sites_key), mapSettings.sites.value)
            .putBoolean(context.getString(R.string.map_settings_route_site_links_key), mapSettings.siteLinks.value)
            .putBoolean(context.getString(R.string.map_settings_route_service_points_key), mapSettings.servicePoints.value)
            .putBoolean(context.getString(R.string.map_settings_route_test_points_key), mapSettings.testPoints.value)
            .apply()
    }
}
