package com.bralatro.surveyor.main.testing.routetest

import app.remotesettings.RemoteSettingsRepositoryImpl
import app.remotesettings.TeamTestScriptModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The part of the team's remote settings that the route test setup reads: its test scripts. */
data class RouteTestSettings(val testScripts: List<TeamTestScriptModel>)

/**
 * The team's stored settings as they change, reduced to what the route test setup reads (the
 * repository's own `settings` is the inner settings map that sign-in reads).
 */
val RemoteSettingsRepositoryImpl.routeTestSettings: Flow<RouteTestSettings>
    get() = testScriptsFlow.map { RouteTestSettings(it) }
