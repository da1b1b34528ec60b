/*
 * Builds one app dependency each time it is invoked, chosen by the kind fixed at construction, so
 * a single function type can act as the factory for many repositories and managers. Most kinds
 * wrap a DAO or store from the application's database. Kinds 0 and 4 go through getInstance
 * instead of a constructor, and kind 10 reads the application's settingsLazy value, which creates
 * that value first if it does not exist yet.
 */
package app.base

import app.floor.RepositoryWrapper
import app.floor.FloorPlanRepository as TenancyRepository
import app.floor.FloorRepository as TeamRepository
import app.measurement.CollectionRepository
import app.remotesettings.RemoteSettingsRepositoryImpl
import app.remotesettings.SettingsRepositoryImpl
import app.support.SupportQueryRepository
import app.survey.SurveyRepository
import app.testing2.ScriptProcessorManager
import app.testscript.StorageWrapper
import app.ui.mapcontrols.AppDependencies
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.database.SurveyorDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timesync.TimeSyncSource as CoverageRepository
import timesync.TimeSyncRepository

class ServiceProvider(val application: SurveyorApplication, val kind: Int): () -> Any {

    override fun invoke(): Any {
        // Kinds 0 to 11 are mapped explicitly, and any other value, whether negative or above 11,
        // falls through to SurveyRepository.
        return when (kind) {
            0 -> AppDependencies.getInstance(application)
            1 -> RepositoryWrapper(application.database.repositoryHolder())
            2 -> CollectionRepository(application.database.logDao())
            3 -> StorageWrapper(application.database.settingsDao())
            4 -> SurveyorDatabase.versionMigration.getInstance(application)
            5 -> TenancyRepository(application.database.tenancyDao())
            6 -> TeamRepository(application.database.teamDao())
            // This repository gets its own scope, and the SupervisorJob keeps one failed child
            // coroutine from cancelling the others in that scope.
            7 -> TimeSyncRepository(CoverageRepository(application.database.coverageDao()), CoroutineScope(
                SupervisorJob() + Dispatchers.Default
            ))
            8 -> RemoteSettingsRepositoryImpl(application.database.supportQueryDao())
            9 -> ScriptProcessorManager(application.applicationContext)
            // The cast throws ClassCastException unless settingsLazy holds a
            // RemoteSettingsRepositoryImpl.
            10 -> SettingsRepositoryImpl(application.settingsLazy.value as RemoteSettingsRepositoryImpl)
            11 -> SupportQueryRepository(application.database.supportQueryStore())
            else -> SurveyRepository(application.database.surveyDao())
        }
    }
}
