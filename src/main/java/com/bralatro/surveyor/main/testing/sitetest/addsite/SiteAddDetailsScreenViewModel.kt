package com.bralatro.surveyor.main.testing.sitetest.addsite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sitetest.SiteCellMarker
import chart.ChartItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import survey.db.SurveyCell

/**
 * View model of the add-site details form: the site's id, name, address and notes, the cells
 * added so far and the cell form (cell id, azimuth, channel, technology), each field with its
 * valid flag. The screen's handlers (app.addsite.ui) check and change them; a saved site goes to
 * [siteCellMarker], the site repository.
 */
class SiteAddDetailsScreenViewModel(
    @JvmField val siteCellMarker: SiteCellMarker
) : ViewModel() {

    /** Events for the screen; a failed check sends EmptyHeader so the form asks for focus again. */
    @JvmField val eventChannel = Channel<ChartItem>(Channel.UNLIMITED)

    private val sharedEvents = MutableSharedFlow<ChartItem>(extraBufferCapacity = 16)

    /** Every collector sees every event sent to [eventChannel]. */
    val eventFlow: SharedFlow<ChartItem> = sharedEvents
    val events: SharedFlow<ChartItem> get() = eventFlow
    val focusRequests: SharedFlow<ChartItem> get() = eventFlow

    init {
        viewModelScope.launch {
            for (event in eventChannel) sharedEvents.emit(event)
        }
    }

    // The site fields. The submit check knows them under its own names: siteName is the site id,
    // siteNameError the site's name, prNumberError the notes and siteAddressError the address.
    @JvmField val siteIdInput = MutableStateFlow("")
    @JvmField val siteIdValid = MutableStateFlow(true)
    @JvmField val siteNameInput = MutableStateFlow("")
    @JvmField val siteNameValid = MutableStateFlow(true)
    @JvmField val addressInput = MutableStateFlow("")
    @JvmField val addressValid = MutableStateFlow(true)
    @JvmField val notesInput = MutableStateFlow("")
    @JvmField val notesValid = MutableStateFlow(true)

    /** The address looked up from the chosen place (SiteAddressResolver); the address field. */
    @JvmField val addressState: MutableStateFlow<String> = addressInput

    val siteName: MutableStateFlow<String> get() = siteIdInput
    val siteNameError: MutableStateFlow<String> get() = siteNameInput
    val prNumberError: MutableStateFlow<String> get() = notesInput
    val siteAddressError: MutableStateFlow<String> get() = addressInput

    // Results of the last submit check, true when the field passed: each is its field's valid state,
    // which typing in the field sets again.
    @JvmField val siteNameBlank = siteNameValid
    @JvmField val siteNameFormatValid = siteIdValid
    @JvmField val prNumberBlank = notesValid
    @JvmField val siteAddressBlank = addressValid
    @JvmField val siteTechnologyEmpty = MutableStateFlow(true)

    // The cells added so far. The list is changed in place, so cellsChanged tells that it did.
    @JvmField val mutableCells = MutableStateFlow(mutableListOf<SurveyCell>())
    val cells: StateFlow<List<SurveyCell>> get() = mutableCells
    val siteTech: StateFlow<List<SurveyCell>> get() = mutableCells
    @JvmField val cellsChanged = MutableStateFlow(false)

    // The cell form.
    @JvmField val cellFormVisible = MutableStateFlow(false)
    @JvmField val cellIdInput = MutableStateFlow("")
    @JvmField val cellIdValid = MutableStateFlow(true)
    @JvmField val cellIdUnique = MutableStateFlow(true)
    @JvmField val azimuthInput = MutableStateFlow("")
    @JvmField val azimuthValid = MutableStateFlow(true)
    @JvmField val channelInput = MutableStateFlow("")
    @JvmField val channelValid = MutableStateFlow(true)
    @JvmField val technology = MutableStateFlow<String?>(null)
    @JvmField val technologyValid = MutableStateFlow(true)
    @JvmField val technologyEnabled = MutableStateFlow(true)

    val cellId: MutableStateFlow<String> get() = cellIdInput

    /** Shows or hides the cell form; hiding it clears what was typed and its errors. */
    fun setCellFormVisible(visible: Boolean) {
        cellFormVisible.value = visible
        if (!visible) {
            cellIdInput.value = ""
            azimuthInput.value = ""
            channelInput.value = ""
            technology.value = null
            cellIdValid.value = true
            cellIdUnique.value = true
            azimuthValid.value = true
            channelValid.value = true
            technologyValid.value = true
        }
    }
}
