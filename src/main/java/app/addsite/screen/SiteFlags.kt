package app.addsite.screen

import androidx.compose.runtime.State

/** Whether the add-site screen's flag (a Boolean state) is set; a state without a value reads as not set. */
fun siteFlagValue(state: State<Any?>): Boolean = state.value as? Boolean ?: false

/** Whether the add-site screen's status (a Boolean state) is set; a state without a value reads as not set. */
fun siteStatusValue(state: State<Any?>): Boolean = state.value as? Boolean ?: false
