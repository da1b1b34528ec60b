package com.bralatro.surveyor.main.settings

import settingsitems.SettingsItem

/** What the settings screen shows: the search query and the settings that match it, by category (string resource). */
data class SettingsViewState(
    val query: String,
    val settings: Map<Int, List<SettingsItem>>
)
