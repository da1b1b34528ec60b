/*
 * Starts periodic syncing for the service by running syncAsync on a new single-thread scheduler at
 * the collection frequency.
 */
package app.base

import app.remotesettings.SettingsRepositoryImpl
import com.bralatro.surveyor.main.SurveyorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

suspend fun SurveyorService.schedulePolling() {
    // This cast throws ClassCastException unless settingsRepo is a SettingsRepositoryImpl.
    val repo = settingsRepo as SettingsRepositoryImpl
    val frequency = repo.getCollectionFrequency()
    executor = Executors.newSingleThreadScheduledExecutor()
    // With an initial delay of 0, the first sync runs at once, and the frequency counts as
    // milliseconds, so 60000 means one sync per minute.
    executor!!.scheduleAtFixedRate({
        syncAsync()
    }, 0, frequency, TimeUnit.MILLISECONDS)
}

/** SurveyorService starts the polling under this name. */
suspend fun PollingScheduler(service: SurveyorService) = service.schedulePolling()
