/*
 * Runs a bindable, restartable Android service that keeps network data collection going while it
 * lives. onCreate sets up the notification channels on Android O and later, registers a preference
 * listener on the global preferences, starts collection and schedules the settings check worker,
 * and onDestroy undoes those steps. startCollection and stopCollection share the collecting flag,
 * so a repeated call does nothing, and they switch NetworkStateRepository's cell, network and
 * location sources on or off. onActivityPaused and onActivityResumed use foregroundShown to put
 * the service in the foreground with an ongoing notification while collecting off screen, and to
 * take it out again.
 */
package com.bralatro.surveyor.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import app.base.HiltService
import app.base.PollingScheduler
import app.base.SettingsListener
import app.base.SurveyorBinder
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.network.internet.speedtest.R
import helpers.BandInitializer
import helpers.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.NotificationChannels
import remotesettings.RemoteSettingsObserver
import work.WorkManagerHelper
import java.util.concurrent.ScheduledExecutorService
import helpers.initialize
import app.remotesettings.RemoteSettings
import app.remotesettings.SettingsRepository
import app.remotesettings.SettingsRepositoryImpl
import app.remotesettings.RemoteSettingsRepositoryImpl
import app.measurement.ConfigKeys

class SurveyorService : HiltService() {
    private val binder = SurveyorBinder(this)

    private val workManagerHelper = WorkManagerHelper(this)

    /**
     * Public and not set in this class; stopCollection shuts down whatever executor it holds and
     * clears it, so a later stop skips it.
     */
    var executor: ScheduledExecutorService? = null

    private val ioDispatcher = Dispatchers.IO
    private lateinit var preferenceListener: SettingsListener

    /**
     * Guards startCollection and stopCollection. A second start while collecting registers no
     * second set of callbacks, and a stop while idle changes nothing.
     */
    private var collecting = false
    /**
     * True only between startForeground and the matching stopForeground. This lets pause, resume
     * and stop be called in any order without demoting twice.
     */
    private var foregroundShown = false
    private var notificationObserver: RemoteSettingsObserver? = null

    /** Set by HiltService before onCreate: the team's remote settings. */
    lateinit var remoteSettings: RemoteSettings

    /** The collection frequency comes from the team's configurations in the remote settings. */
    val settingsRepo: SettingsRepository by lazy {
        // Built on first access, so remoteSettings must be set by then or the lateinit read
        // throws. The cast throws ClassCastException if remoteSettings is any other
        // implementation.
        SettingsRepositoryImpl(remoteSettings as RemoteSettingsRepositoryImpl)
    }

    /**
     * One timer point: the current cells, network, location and device state, stored in the
     * session by the point generator, which sends it on its own IO coroutine.
     */
    fun syncAsync() {
        // Double-checked creation: the unlocked read is the fast path, and the second read inside
        // the lock stops two racing threads from each building a ConfigKeys.
        val generator = ConfigKeys.instance ?: synchronized(ConfigKeys.lock) {
            ConfigKeys.instance ?: ConfigKeys(applicationContext).also { ConfigKeys.instance = it }
        }
        generator.createPoint("timer")
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after killing it. On such a restart
        // onStartCommand can get a null intent, which is ignored here.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()

        BralatroTools.log("SurveyorService", "SurveyorService onCreate()")

        NotificationHelper()

        // Build the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Collection service channel
            NotificationChannels.prepare()
            val stoppedText = getString(R.string.notification_service_channel_name)
            // createChannel and createDiallerChannel return channels that are also passed to
            // NotificationChannels.register. They only reach the system through the
            // createNotificationChannels call below.
            val channelImportant = NotificationChannels.createChannel(stoppedText).apply {
                description = getString(R.string.notification_service_running_text)
            }.also { NotificationChannels.register(it) }

            // Dialler channel
            NotificationChannels.prepare()
            val diallerStoppedText = getString(R.string.notification_dialler_channel_name)
            val channelDiallerImportant = NotificationChannels.createDiallerChannel(diallerStoppedText).apply {
                description = getString(R.string.notification_service_running_text)
            }.also { NotificationChannels.register(it) }

            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Recreating a channel that already exists only updates its name and description. This
            // makes running it on every onCreate harmless.
            nm.createNotificationChannels(listOf(channelImportant, channelDiallerImportant))
        }

        if (com.google.crypto.tink.internal.u_2.Y(this)) {
            BandInitializer().initialize(this)
        }

        // Kept in a field because SharedPreferences holds its listeners weakly. A local listener
        // could be collected and stop hearing changes. onDestroy unregisters this same instance,
        // which relies on onCreate having run first.
        preferenceListener = SettingsListener(this)

        getSharedPreferences(
            getString(R.string.preference_file_key_global),
            Context.MODE_PRIVATE
        )
            .registerOnSharedPreferenceChangeListener(preferenceListener)

        startCollection()
        workManagerHelper.scheduleSettingCheckWorker()
    }

    override fun onDestroy() {
        super.onDestroy()

        BralatroTools.log("SurveyorService", "SurveyorService onDestroy()")
        workManagerHelper.let {
            it.cancelSettingCheckWorker()
            it.cancelSettingCheckWorker()
        }

        NotificationHelper()
        NotificationManagerCompat.from(this).cancel(2)

        stopCollection()

        getSharedPreferences(
            getString(R.string.preference_file_key_global),
            Context.MODE_PRIVATE
        )
            .unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    fun startCollection() {
        if (collecting == false) {
            collecting = true

            (applicationContext as SurveyorApplication).networkTools.add("Collection Started")

            BralatroTools.log("SurveyorService", "SurveyorService - starting collection")

            val networkStateRepository = NetworkStateRepository.getInstance(this)
            networkStateRepository.startCellDataSourceCallbacks(true)
            networkStateRepository.startNetworkDataSourceCallbacks(true)
            networkStateRepository.startLocationRefresh()
            networkStateRepository.startNetworkLocationRefresh()

            // PollingScheduler is built on an IO thread rather than the main thread that runs
            // onCreate.
            CoroutineScope(ioDispatcher).launch {
                val context = this@SurveyorService
                PollingScheduler(context)
            }
        }
    }

    /** The app left the screen: collection goes on under the service channel's notification. */
    fun onActivityPaused() {
        // A pause while not collecting shows no notification. A second pause while already in the
        // foreground does nothing.
        if (collecting && !foregroundShown) {
            foregroundShown = true
            startForeground(1, androidx.core.app.NotificationCompat.Builder(this, NotificationChannels.SERVICE_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(getString(R.string.notification_service_channel_name))
                .setContentText(getString(R.string.notification_service_running_text))
                .setOngoing(true)
                .build())
            BralatroTools.log("SurveyorService", "SurveyorService - showing notification")
        }
    }

    /** The app is on screen again: the service notification goes. */
    fun onActivityResumed() {
        if (foregroundShown) {
            foregroundShown = false
            // STOP_FOREGROUND_REMOVE also removes the ongoing notification, not just the
            // foreground state.
            stopForeground(STOP_FOREGROUND_REMOVE)
            BralatroTools.log("SurveyorService", "SurveyorService - hiding notification")
        }
    }

    fun stopCollection() {
        if (collecting == true) {
            (applicationContext as SurveyorApplication).networkTools.add("Collection Stopped")

            BralatroTools.log("SurveyorService", "SurveyorService - stopping collection")
            collecting = false
            // Leaving the foreground here keeps the running notification from outliving collection
            // when the service stops while off screen.
            if (foregroundShown) {
                foregroundShown = false
                stopForeground(STOP_FOREGROUND_REMOVE)
                BralatroTools.log("SurveyorService", "SurveyorService - hiding notification")
            }

            // shutdown accepts no new tasks but lets tasks already submitted finish; it does not
            // wait for them.
            executor?.shutdown()
            executor = null

            val networkStateRepository = NetworkStateRepository.getInstance(this)
            networkStateRepository.stopCellDataSourceCallbacks(true)
            networkStateRepository.stopNetworkDataSourceCallbacks(true)
            networkStateRepository.stopLocationRefresh()
            networkStateRepository.stopNetworkLocationRefresh()
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

    }
}
