package notification // notification.NotificationChannels

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's two notification channels: the collection service's and the dialler's (its id is the
 * one DiallerNotifier posts to). SurveyorService builds each between prepare and register, then
 * hands both to the system in one createNotificationChannels call.
 */
object NotificationChannels {
    const val SERVICE_CHANNEL_ID = "surveyor_service"
    const val DIALLER_CHANNEL_ID = "surveyor_dialler"

    /** The channels registered so far, by id; a channel built again replaces the earlier one. */
    val channels = LinkedHashMap<String, NotificationChannel>()

    /** The channel being built since the last prepare call, until it is registered. */
    private var building: NotificationChannel? = null

    /** Starts a new channel: whatever was built and not registered is dropped. */
    fun prepare() {
        building = null
    }

    fun createChannel(name: String): NotificationChannel =
        NotificationChannel(SERVICE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH).also { building = it }

    fun createDiallerChannel(name: String): NotificationChannel =
        NotificationChannel(DIALLER_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH).also { building = it }

    fun register(channel: NotificationChannel) {
        channels[channel.id] = channel
        if (building === channel) building = null
    }
}
