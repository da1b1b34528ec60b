package app.calltest

import android.content.Context
import radio.band.DiallerNotifier

/**
 * Brings the running service up to date once the app may act as the dialler: while it is the
 * default dialler the service shows the dialler notification with the rejected-call count and
 * listens for call handling; otherwise that notification is removed.
 */
class DiallerHelper {
    private val notifier = DiallerNotifier()

    fun start(service: Context) {
        notifier.updateNotification(service)
    }
}
