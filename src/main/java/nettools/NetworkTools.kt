package nettools

import android.util.Log
import com.bralatro.timesyncapi.BralatroTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The app's event log of the collection and test-script runs ("Collection Started", "Test Script
 * Finished", test errors): each entry goes to the system log and to the list screens can show.
 */
class NetworkTools {

    class Entry(val timestamp: Long, val priority: Int, val message: String)

    private val _entries = MutableStateFlow<List<Entry>>(emptyList())
    val entries: StateFlow<List<Entry>> = _entries

    /** Logs a message at the given android.util.Log priority. */
    fun log(priority: Int, message: String) {
        Log.println(priority, TAG, message)
        _entries.update { it + Entry(BralatroTime.currentTimeMillis(), priority, message) }
    }

    fun logInfo(message: String) = log(Log.INFO, message)

    /** Records a milestone of the collection service. */
    fun add(message: String) = log(Log.INFO, message)

    companion object {
        const val TAG = "NetworkTools"
    }
}
