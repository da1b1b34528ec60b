package settings

import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The on-device settings as composables read them: their current values by key. */
class LocalSettings(val values: StateFlow<Map<String, Any?>>)

/** The settings that a composition provides; none are set unless a screen provides them. */
val LocalSettingsModel = staticCompositionLocalOf { LocalSettings(MutableStateFlow(emptyMap())) }
