package dialler

import app.filter.GeneralSettings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The general settings as the default dialler switch reaches them (ScreenLambda kind 8): the
 * switch is built by GeneralSettings with itself as the receiver.
 */
typealias ResultListenerRegistration = GeneralSettings

/** Whether the app holds the dialler role, as the switch shows it (GeneralSettings.grantedFlow). */
@Suppress("UNCHECKED_CAST")
val GeneralSettings.openState: MutableStateFlow<Boolean>
    get() = grantedFlow as MutableStateFlow<Boolean>

/** What the role request is registered with (GeneralSettings.alertNotifier). */
val GeneralSettings.config: Any?
    get() = alertNotifier

/** Sets the switch's state at once, before the role request's answer arrives. */
fun MutableStateFlow<Boolean>.update(value: Boolean) {
    this.value = value
}
