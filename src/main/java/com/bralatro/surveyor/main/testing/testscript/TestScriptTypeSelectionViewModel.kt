/*
 * Reports whether remote settings hold any team test scripts; a null list and an empty list both
 * give false.
 */
package com.bralatro.surveyor.main.testing.testscript

import androidx.lifecycle.ViewModel
import remotesettings.RemoteSettingsRepository

class TestScriptTypeSelectionViewModel(
    private val remoteSettingsRepo : RemoteSettingsRepository
): ViewModel() {

    suspend fun hasCustomTestScripts(): Boolean = !remoteSettingsRepo.getTeamTestScripts().isNullOrEmpty()
}
