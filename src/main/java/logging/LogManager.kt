package logging

import android.util.Log
import com.bralatro.timesyncapi.BralatroTime

/** The app's event log: each line is kept with its time and level, and written to the system log. */
class LogManager {
    val logs = ArrayList<String>()

    fun log(message: String) = log(Log.INFO, message)

    fun log(level: Int, message: String) {
        synchronized(logs) { logs.add("${BralatroTime.currentTimeMillis()} $message") }
        Log.println(level, "Surveyor", message)
    }
}
