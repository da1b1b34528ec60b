package app.map.sites

import app.login.AuthenticationManager
import surveyor.SurveyorService2
import app.util.cancel.TenancyServiceFactory
import com.bralatro.supportlib.tools.BralatroTools
import kotlin.coroutines.cancellation.CancellationException

/**
 * Network source that fetches the site coverage for a site and cell technology pair.
 * */
class MapNetworkSource(
    private val serviceFactory: TenancyServiceFactory,
    private val authenticationManager: AuthenticationManager,
) {

    /**
     * Returns null on a missing token, a failed or empty response, or any thrown error; callers
     * never see an exception other than cancellation.
     */
    suspend fun fetchSiteCoverage(siteId: String, cellTechnology: Int): String? {
        val accessToken = authenticationManager.accessToken() ?: return null
        val headers = bearerHeaders(accessToken)
        val service = serviceFactory.create() as SurveyorService2
        return try {
            // The technology number is sent with a "G" suffix, so 4 becomes "4G".
            val response = service.getSiteCoverage(headers, siteId, "${cellTechnology}G")
            if (response.isSuccessful) {
                // A null or empty body gives no coverage.
                val body = response.body()?.toString()
                if (!body.isNullOrEmpty()) {
                    body
                } else {
                    BralatroTools.logError("MapNetworkSource", "Site coverage response was empty ($siteId $cellTechnology)")
                    null
                }
            } else {
                BralatroTools.logError("MapNetworkSource", "Non 200 coverage response: ${response.raw().code} ($siteId $cellTechnology)")
                null
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            BralatroTools.logError("MapNetworkSource", "An error occurred whilst obtaining the site coverage $throwable ($siteId $cellTechnology)")
            null
        }
    }

    /** The site's coverage as CoverageLoader asks for it; no site id gives no coverage. */
    suspend fun fetchImageUrl(siteId: String?, technology: Int): String? =
        siteId?.let { fetchSiteCoverage(it, technology) }

    companion object {
        /**
         * Builds the single Authorization header as "Bearer " followed by the token.
         */
        fun bearerHeaders(accessToken: String): HashMap<String, String> =
            hashMapOf("Authorization" to "Bearer $accessToken")
    }
}
