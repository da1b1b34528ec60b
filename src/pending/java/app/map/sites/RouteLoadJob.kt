/*
 * Loads map points for the view model's time window and sends them in batches to a producer
 * channel. It first decodes stored map items into building, route or site points and sends them as
 * one list. It then pages through stored collections and sends each decoded page as its own list.
 * Both queries filter by the tenancy id read from the global shared preferences.
 */
package app.map.sites

import android.content.Context
import android.content.SharedPreferences
import app.data.CollectionData
import app.data.JsonProvider
import app.data.MapItem
import app.data.MapPoint
import app.data.toMapPoint
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal class RouteLoadJob(
    private val model: NetworkMapViewModel,
    private val routeCollector: ProducerScope<List<MapPoint>>,
) {
    /**
     * Each send may suspend until the consumer takes the list, and map-item points, when there are
     * any, go out before any collection page.
     */
    suspend fun run() {
        Timber.d("Loading map items between ${model.startTime} and ${model.endTime}")
        val items = model.mapItemRepository.getMapItems(
            model.startTime,
            model.endTime,
            selectedTenancyId(model.application),
        )
        // With no map items, nothing is sent for them, not even an empty list.
        if (items.isNotEmpty()) {
            val points = mutableListOf<MapPoint>()
            // Points are gathered through points.add, and an item that cannot be placed adds
            // nothing.
            items.mapNotNull { entity ->
                val item = JsonProvider.json.decodeFromString(MapItem.serializer(), entity.json)
                var latitude: Double? = null
                var longitude: Double? = null
                val name: String?
                val type: String?
                val building = item.building
                val route = item.route
                val site = item.site
                // The kinds are checked in the order building, route, site, so an item carrying
                // several kinds is placed by the first one present.
                if (building != null) {
                    val location = building.location
                    name = location?.name
                    latitude = location?.latitude
                    longitude = location?.longitude
                    type = "building"
                } else if (route != null) {
                    name = item.name
                    // A route is placed at the start of its first collection
                    val collectionId = route.collectionIds?.firstOrNull()
                    if (collectionId != null) {
                        // Only the first emission of the collection flow is read. If the
                        // collection is missing or has no start, the route gets no coordinates and
                        // is dropped.
                        val collection = model.collectionRepository.getCollection(collectionId).firstOrNull()
                        if (collection != null) {
                            val data = JsonProvider.json.decodeFromString(CollectionData.serializer(), collection.json)
                            latitude = data.start?.latitude?.toDouble()
                            longitude = data.start?.longitude?.toDouble()
                        }
                    }
                    type = "route"
                } else if (site != null) {
                    name = item.name
                    latitude = site.latitude
                    longitude = site.longitude
                    type = "site"
                } else {
                    name = null
                    type = null
                }

                val timestamp = item.timestamp
                // A point needs all five values. For example, a site without a timestamp, or a
                // route whose collection lacks a start, yields null.
                val point = if (name != null && latitude != null && longitude != null && timestamp != null && type != null) {
                    MapPoint(name, latitude, longitude, timestamp, true, type)
                } else {
                    null
                }
                point?.let { points.add(it) }
            }
            routeCollector.send(points)
        }

        // Collections are read page by page until an empty page is returned.
        val pageSize = 500
        var offset = 0
        var loadedCount = 0
        var done = false
        while (!done) {
            val collections = model.collectionRepository.getCollectionsPage(
                model.startTime,
                model.endTime,
                selectedTenancyId(model.application),
                pageSize,
                offset,
            )
            loadedCount += collections.size
            Timber.d("Loaded $loadedCount collections")
            // The offset advances by a full page on each pass. With 1,200 collections the queries
            // use offsets 0, 500, 1000 and 1500, and the last one returns empty and ends the loop
            // with loadedCount at 1200.
            offset += pageSize
            if (collections.isEmpty()) {
                done = true
            } else {
                // Collections whose data does not map to a point are skipped, so a sent list can
                // be shorter than its page or even empty.
                val points = collections.mapNotNull { collection ->
                    JsonProvider.json.decodeFromString(CollectionData.serializer(), collection.json).toMapPoint()
                }
                routeCollector.send(points)
            }
        }
        Timber.d("Finished loading collections")
    }

    /**
     * Returns the stored selected tenancy id, or 0 when the preference file lacks the key.
     */
    private fun selectedTenancyId(context: Context): Int {
        val applicationContext = context.applicationContext
        val sharedPreferences: SharedPreferences? = applicationContext.getSharedPreferences(
            applicationContext.getString(R.string.preference_file_key_global),
            Context.MODE_PRIVATE
        )
        val tenancyId = if (sharedPreferences != null && sharedPreferences.contains(applicationContext.getString(R.string.selected_tenancy_id))) {
            sharedPreferences.getInt(applicationContext.getString(R.string.selected_tenancy_id), 0)
        } else {
            null
        }
        return tenancyId ?: 0
    }
}
