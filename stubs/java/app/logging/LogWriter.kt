// Stands for Firestore's Logger (minified): level 0 debug, 1 warn, 2 error, written to the system log.
package app.logging

import android.util.Log

object LogWriter {
    @JvmStatic
    fun log(level: Int, tag: String, message: String) {
        Log.println(if (level >= 2) Log.ERROR else if (level == 1) Log.WARN else Log.DEBUG, "Firestore", "($tag) $message")
    }
}
