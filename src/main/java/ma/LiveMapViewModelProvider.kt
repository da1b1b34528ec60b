package ma

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.AppComponentImpl
import app.base.HiltApplication
import app.coverage.CoverageRepository
import app.filter.SettingsScreenState
import app.measurement.CollectionQueries
import app.metrics.EventsNotifier
import app.session.ActivityStateHolder
import app.sites.SiteCache
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import logging.LogManager
import survey.SurveyCollectionRepository

/**
 * The live map's view model for the current navigation entry. [isLiveMode] is its assisted
 * argument (false for the tutorial map), so the two modes are kept apart under their own keys;
 * the other dependencies are the app component's, the same bindings that the map view models of
 * SwitchingProvider get.
 */
@Composable
fun liveMapViewModel(isLiveMode: Boolean): LiveMapViewModel {
    val application = LocalContext.current.applicationContext as Application
    return viewModel(key = "LiveMapViewModel:$isLiveMode", factory = LiveMapViewModelFactory(application, isLiveMode))
}

/** Builds a [LiveMapViewModel] from the app component of [application]. */
class LiveMapViewModelFactory(
    private val application: Application,
    private val isLiveMode: Boolean,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val component = (application as HiltApplication).d() as AppComponentImpl
        return LiveMapViewModel(
            application,
            component.collectionRepoProvider.get() as CollectionQueries,
            component.networkRepoProvider.get() as SurveyCollectionRepository,
            AppComponentImpl.buildUploadManager(component) as SiteCache,
            AppComponentImpl.buildRepository(component) as CoverageRepository,
            component.sessionRepoProvider.get() as ActivityStateHolder,
            component.settingsManagerProvider.get() as SettingsScreenState,
            component.sessionCoordinatorProvider.get() as LogManager,
            component.eventsNotifierProvider.get() as EventsNotifier,
            isLiveMode,
        ) as T
    }
}
