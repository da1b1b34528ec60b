package com.bralatro.surveyor.main.testing.testscript

import androidx.lifecycle.ViewModel
import events.EventsNotifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import remotesettings.RemoteSettingsRepository
import app.testscript.ui.ScriptServiceProvider
import testscripts.TestScriptItem

class TestScriptSelectionViewModel(
    customTestScriptRepo : ScriptServiceProvider,
    private val remoteSettingsRepo : RemoteSettingsRepository,
    val eventsNotifier: EventsNotifier
): ViewModel() {

    /**
     * Local scripts from the provider, reduced to name and XML; each emission of the provider is
     * mapped again, so the list follows the source.
     */
    val repoFlow: Flow<List<TestScriptItem>> = customTestScriptRepo.getScriptsFlow().map { resList ->
        resList.map {
            TestScriptItem(name = it.name, xml = it.xml)
        }
    }

    /** The user's own scripts as stored, with their ids, for the list that runs and edits them. */
    val storedScripts: Flow<List<app.testscript.TestScriptModel>> = customTestScriptRepo.getScriptsFlow()

    /**
     * Replay of zero: a script emitted while nothing collects is dropped, and late collectors
     * never see earlier selections.
     */
    val scriptChannel: MutableSharedFlow<TestScriptItem> = MutableSharedFlow(0)
    val scriptFlow: SharedFlow<TestScriptItem> = scriptChannel.asSharedFlow()

    /**
     * Team test scripts from the remote settings, or an empty list when there are none.
     **/
    suspend fun fetchTestScripts() : List<TestScriptItem> {
        // Each remote entry must carry a name and XML; a null in either throws rather than being
        // skipped. A null result from the repository gives an empty list.
        return remoteSettingsRepo.getTeamTestScripts()?.map { TestScriptItem(it.id, name = it.name!!, xml = it.xml!!) } ?: listOf()
    }

    var currentScript: TestScriptItem? = null
}
