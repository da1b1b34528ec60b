package app.routetest

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The route of a route-test survey: which route was driven and the sites along it. */
@Serializable
data class RouteTest(
    @SerialName("route_id") @JvmField val routeId: Long? = null,
    @SerialName("site_ids") @JvmField val siteIds: List<String>? = null,
)

/** The name the route-test screen builds a survey's route under. */
typealias RouteData = RouteTest

/** RouteTest's serializer under the name the survey serializer reads it by. */
object RouteTestSerializer : KSerializer<RouteTest> by RouteTest.serializer()
