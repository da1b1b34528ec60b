package app.tenancy

import app.login.AuthenticationManager
import app.map.sites.MapNetworkSource
import app.util.cancel.TenancyServiceFactory
import com.bralatro.supportlib.tools.BralatroTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import surveyor.SurveyorService2

/**
 * Loads the signed-in user's tenancies from the server (GET /SurveyorAPI/v1/Tenancies/) with the
 * current access token.
 */
class TenancyNetworkSource(
    private val serviceFactory: TenancyServiceFactory,
    val authenticationManager: AuthenticationManager
) {
    /**
     * The tenancies, or the reason they could not be fetched in tenancyRequestError. Runs on the IO
     * dispatcher, since getting a valid token may sign in again and wait for the server.
     */
    suspend fun fetchTenancies(): TenancyResponse = withContext(Dispatchers.IO) { fetchNow() }

    private suspend fun fetchNow(): TenancyResponse {
        return try {
            val token = authenticationManager.getValidAuthToken()
                ?: return TenancyResponse("No access token", null)
            val service = serviceFactory.create() as SurveyorService2
            val headers = MapNetworkSource.bearerHeaders(token)
            val response: Response<List<DatabaseTenancy>> = service.getTenancies(headers)
            if (response.isSuccessful) {
                TenancyResponse(null, response.body() ?: emptyList<DatabaseTenancy>())
            } else {
                BralatroTools.logError(TAG, "Tenancies response not successful: $response")
                TenancyResponse("HTTP ${response.code()}", null)
            }
        } catch (e: Exception) {
            BralatroTools.logException(TAG, e)
            TenancyResponse(e.message ?: e.toString(), null)
        }
    }

    private companion object {
        const val TAG = "TenancyNetworkSource"
    }
}
