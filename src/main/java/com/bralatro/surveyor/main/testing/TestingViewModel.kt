/*
 * Exposes session, test and team-config data for the testing screen. Sessions are shared as a
 * StateFlow that starts as an empty list and keeps its upstream running for 5 s after the last
 * collector leaves. The injected repositories are cast to concrete types, which throws if other
 * implementations are supplied.
 */
package com.bralatro.surveyor.main.testing

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remotesettings.SettingsRepository
import app.session.ActivityStateHolder
import app.session.SessionRepository
import app.tenancy.TenancyRepository2 as TenancyRepository
import app.tenancy.TenancyRepositoryApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import remotesettings.RemoteSettingsRepository

class TestingViewModel(
    private val settingsRepo: SettingsRepository,
    testRepository: TenancyRepository,
    sessionRepo: ActivityStateHolder
) : ViewModel() {

    val testRepository: TenancyRepositoryApi = testRepository

    // session
    val stateFlow =
        (sessionRepo as SessionRepository).sessionsFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList<Any?>()
        )

    // tests
    val mutableState = mutableStateOf(emptyList<CustomTestTemplate>())
    /** The team's stored configurations, which each team settings check replaces (none before the first). */
    val teamConfigs = (settingsRepo as RemoteSettingsRepository).teamConfigsFlow
    /**
     * Replaces the test list with the repository's tests, using an empty list when it returns
     * null; mutableState stays empty until this runs.
     */
    suspend fun loadSettingsState(context: Context) {
        mutableState.value = settingsRepo.getTests(context) ?: emptyList()
    }

}
