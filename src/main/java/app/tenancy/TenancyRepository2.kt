package app.tenancy

import android.content.Context
import com.bralatro.surveyor.network.internet.speedtest.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The tenancy repository the sign-in, starter and tenancy screens hold: it fetches the user's
 * tenancies, stores them, keeps the chosen one in the global preferences
 * (R.string.selected_tenancy_id) and tells its subscribers when the tenancy data is ready.
 */
class TenancyRepository2(tenancyDao: TenancyDao, networkSource: TenancyNetworkSource) :
    TenancyManager(tenancyDao, networkSource), TenancyRepositoryApi {

    enum class EventType { Success, Failure }

    class TenancyEvent(val eventType: EventType, val message: String? = null)

    private val subject = PublishSubject.create<TenancyEvent>()

    /** Success once the tenancies are fetched and stored (and a default chosen), Failure otherwise. */
    val events: Observable<TenancyEvent> = subject

    /**
     * After sign-in: fetches and stores the tenancies; when there is exactly one, nothing else to
     * choose, it becomes the selected one (in the preferences of [context], or of the app when the
     * caller gives none, as the PIN setup does). Subscribers then get Success, or Failure when the
     * fetch failed.
     */
    suspend fun retrieveDefaultTenancyData(callerContext: Context? = null) {
        val context = callerContext ?: networkSource.authenticationManager.context
        val stored = refreshTenancies()
        val error = lastError
        if (error != null && stored.isEmpty()) {
            subject.onNext(TenancyEvent(EventType.Failure, error))
            return
        }
        checkSelectedTenancy(stored, context)
        subject.onNext(TenancyEvent(EventType.Success))
    }

    override fun getTenancies(context: Context): Flow<TenancyResponse> = flow {
        var stored = tenancyDao.allTenancies
        if (stored.isEmpty()) stored = refreshTenancies()
        val prefs = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        saveTenancyImages(stored, context, prefs)
        val key = context.getString(R.string.selected_tenancy_id)
        val selected = if (prefs.contains(key)) prefs.getInt(key, 0) else null
        val models = stored.map { t ->
            TenancyModel(t.id, t.tenancy, t.name, t.thumbnail, t.country).also { it.isSelected = selected == t.id }
        }
        emit(TenancyResponse(if (models.isEmpty()) lastError else null, models))
    }.flowOn(Dispatchers.IO)

    /** Makes the tenancy with this id the selected one. */
    fun selectTenancy(context: Context, tenancyId: Int) {
        val prefs = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        prefs.edit().putInt(context.getString(R.string.selected_tenancy_id), tenancyId).apply()
    }
}
