package persona

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's persona, the role chosen in the settings. It is kept in the global preferences under
 * R.string.persona_key; personaState holds it for the screens (PersonaLoader copies the stored one
 * in), the empty string when none is chosen. The persona screen takes it as its view model.
 */
class PersonaRepository : ViewModel() {
    @JvmField
    val personaState = MutableStateFlow("")

    /** The persona, as the persona screen collects it. */
    val state: MutableStateFlow<String> get() = personaState
}
