package logging

import android.util.Log
import com.bralatro.timesyncapi.BralatroTime

/** The app's event log: each line is kept with its time and level, and written to the system log. */
open class LogManager {
    val logs = ArrayList<String>()

    fun log(message: String) = log(Log.INFO, message)

    /** An info line, as the script runner writes test starts and ends. */
    fun logInfo(message: String) = log(Log.INFO, message)

    /** An info line, as the collection service writes its start and stop. */
    fun add(message: String) = log(Log.INFO, message)

    open fun log(level: Int, message: String) {
        synchronized(logs) { logs.add("${BralatroTime.currentTimeMillis()} $message") }
        Log.println(level, "Surveyor", message)
    }
}
