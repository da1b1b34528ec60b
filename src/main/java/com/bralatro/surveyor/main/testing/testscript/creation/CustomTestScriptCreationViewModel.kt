package com.bralatro.surveyor.main.testing.testscript.creation

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.metrics.EventsNotifier
import app.testscript.ui.ScriptServiceProvider
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates

/**
 * State of the custom test script editor: the script's name and its test items as the form shows
 * them, the stored script being edited (scriptId, original name), the names already in use, and
 * the editor's dialog and sheet flags. The script store ([repository]) reads, saves and deletes
 * the scripts; [alerts] shows the messages the editor raises.
 */
class CustomTestScriptCreationViewModel(
    @JvmField val scriptServiceProvider: ScriptServiceProvider,
    @JvmField val alerts: EventsNotifier
) : ViewModel() {

    /** The script store; the editor's coroutines use it as the Room-backed implementation. */
    @JvmField
    val repository: ScriptServiceProvider = scriptServiceProvider

    /** Where parse errors of a stored script are shown. */
    @JvmField
    val errorDialog: EventsNotifier = alerts

    @JvmField
    val scriptName: MutableState<String> = mutableStateOf("")

    @JvmField
    val nameError: MutableState<String?> = mutableStateOf(null)

    /** Set once the user has typed in the name field. */
    @JvmField
    val nameChanged: MutableState<Boolean> = mutableStateOf(false)

    /** Set when the user has added, removed or edited items since the script was opened. */
    @JvmField
    val changesMade: MutableState<Boolean> = mutableStateOf(false)

    /** The script's test items in their order; the form draws one row per item. */
    @JvmField
    val testItems: SnapshotStateList<CustomTestItemStates> = mutableStateListOf()

    val items: List<CustomTestItemStates>
        get() = testItems

    @JvmField
    val isDialogShown: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val isSheetShown: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val isActionRequested: MutableState<Boolean> = mutableStateOf(false)

    /** True once a save attempt has moved the focus to the first invalid field. */
    @JvmField
    var focusRequested: Boolean = false

    /** Id of the stored script being edited, null for a new script. */
    @JvmField
    var scriptId: Long? = null

    /** The stored script's name when it was opened, so keeping it is not a duplicate. */
    @JvmField
    var originalScriptName: String? = null

    val originalName: String?
        get() = originalScriptName

    /** Names of the other stored scripts, null until they are loaded. */
    @JvmField
    var existingNames: List<String>? = null

    /** Set once the stored script has been read into the form (even when it failed to parse). */
    @JvmField
    var scriptLoaded: Boolean = false

    var isLoaded: Boolean
        get() = scriptLoaded
        set(value) {
            scriptLoaded = value
        }

    /** The item row at this position was removed: the item is dropped and the rest renumbered. */
    fun onIndexChanged(index: Int) {
        if (index !in testItems.indices) return
        testItems.removeAt(index)
        testItems.forEachIndexed { position, item -> item.order = position + 1 }
        changesMade.value = true
    }

    companion object {
        /**
         * A URL field (the text after the form's "https://" prefix) that does not make a web
         * address; an empty field is not reported here, the form checks blanks itself.
         */
        @JvmStatic
        fun isUrlInvalid(url: MutableState<String?>): Boolean {
            val text = url.value?.trim()
            if (text.isNullOrEmpty()) return false
            val full = if (text.contains("://")) text else "https://$text"
            return text.any { it.isWhitespace() } || !Patterns.WEB_URL.matcher(full).matches()
        }
    }
}
