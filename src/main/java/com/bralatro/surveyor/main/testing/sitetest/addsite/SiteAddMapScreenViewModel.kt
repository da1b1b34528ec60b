package com.bralatro.surveyor.main.testing.sitetest.addsite

import android.app.Application
import app.coverage.CoverageRepository
import app.filter.SettingsScreenState
import app.location.SiteLocation
import app.measurement.CollectionQueries
import app.session.ActivityStateHolder
import com.bralatro.surveyor.main.map.NetworkMapViewModel
import events.EventsNotifier
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import logging.LogManager
import sitedata.SiteSource
import survey.SurveyCollectionRepository

/**
 * View model of the add-site map: the network map where the user picks the new site's place.
 * A picked place goes to [selectedLocation]; the screen collects [mapEvents] and opens the
 * details form at that place.
 */
class SiteAddMapScreenViewModel(
    application: Application,
    collectionRepo: CollectionQueries,
    surveyCollectionRepo: SurveyCollectionRepository,
    dataSource: SiteSource,
    locationRepository: CoverageRepository,
    sessionRepo: ActivityStateHolder,
    settingsManager: SettingsScreenState,
    logManager: LogManager,
    eventsNotifier: EventsNotifier
) : NetworkMapViewModel(
    application,
    collectionRepo,
    surveyCollectionRepo,
    dataSource,
    locationRepository,
    sessionRepo,
    settingsManager,
    logManager,
    eventsNotifier
) {
    /** The place the user picked; replayed once so a screen that comes back still sees it. */
    val selectedLocation = MutableSharedFlow<SiteLocation>(replay = 1)

    /** What the screen acts on: each picked place. */
    val mapEvents: SharedFlow<SiteLocation> get() = selectedLocation
}
