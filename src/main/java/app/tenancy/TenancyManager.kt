package app.tenancy

import android.content.Context
import android.content.SharedPreferences
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the stored tenancies in step with the server: checkTenancies fetches the user's tenancies
 * and replaces the stored ones (a sole one chosen); saveTenancyImages keeps each tenancy's thumbnail in the
 * preferences under its id, so screens can show it without the database.
 */
open class TenancyManager(
    val tenancyDao: TenancyDao,
    val networkSource: TenancyNetworkSource
) {
    /** The error of the last fetch, or null when it succeeded. */
    @Volatile
    var lastError: String? = null

    /**
     * Fetches the user's tenancies and stores them in place of the stored ones; when there is
     * exactly one and none is chosen, it becomes the selected one.
     */
    suspend fun checkTenancies() {
        checkSelectedTenancy(refreshTenancies(), networkSource.authenticationManager.context)
    }

    /**
     * Keeps the selected tenancy (selected_tenancy_id) one of the user's [stored] ones: a choice that
     * is not (an earlier user's) is dropped, and a sole tenancy becomes the selected one. With none
     * stored the choice is kept only when the fetch failed (the user's tenancies aren't known).
     */
    fun checkSelectedTenancy(stored: List<DatabaseTenancy>, context: Context) {
        if (stored.isEmpty() && lastError != null) return
        val prefs = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val key = context.getString(R.string.selected_tenancy_id)
        if (prefs.contains(key) && stored.any { it.id == prefs.getInt(key, 0) }) return
        if (stored.size == 1) prefs.edit().putInt(key, stored[0].id).apply() else prefs.edit().remove(key).apply()
    }

    /** Fetches and stores the tenancies; returns the stored list (unchanged when the fetch failed). */
    suspend fun refreshTenancies(): List<DatabaseTenancy> {
        val response = networkSource.fetchTenancies()
        val list = response.list
        return withContext(Dispatchers.IO) {
            if (list == null) {
                lastError = response.tenancyRequestError
                BralatroTools.logError(TAG, "Tenancies not fetched: ${response.tenancyRequestError}")
            } else {
                lastError = null
                @Suppress("UNCHECKED_CAST")
                tenancyDao.replaceTenancies(list as List<DatabaseTenancy>)
            }
            tenancyDao.allTenancies
        }
    }

    /** Writes each tenancy's thumbnail to the preferences under "tenancy_thumbnail_<id>". */
    suspend fun saveTenancyImages(tenancies: List<DatabaseTenancy>?, context: Context?, preferences: SharedPreferences?) {
        if (tenancies == null || preferences == null) return
        withContext(Dispatchers.IO) {
            val editor = preferences.edit()
            for (tenancy in tenancies) {
                val thumbnail = tenancy.thumbnail
                if (thumbnail != null) editor.putString(thumbnailKey(tenancy.id), thumbnail)
            }
            editor.apply()
        }
    }

    companion object {
        const val TAG = "TenancyManager"

        @JvmStatic
        fun thumbnailKey(tenancyId: Int): String = "tenancy_thumbnail_$tenancyId"
    }
}
