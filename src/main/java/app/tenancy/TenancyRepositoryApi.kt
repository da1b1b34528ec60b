package app.tenancy

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * What screens see of the tenancy store: the user's tenancies with the selected one marked, and
 * the check that refreshes them from the server. TenancyRepository2 is the implementation.
 */
interface TenancyRepositoryApi {
    /** Fetches the user's tenancies from the server and stores them; a failed fetch keeps what is stored. */
    suspend fun checkTenancies()

    /**
     * The stored tenancies (fetched first when none are stored) as TenancyModels with the
     * selected one marked, or the fetch error when there are none.
     */
    fun getTenancies(context: Context): Flow<TenancyResponse>
}
