package persona

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's persona, the role chosen in the settings. It is kept in the global preferences under
 * R.string.persona_key; personaState holds it for the screens (PersonaLoader copies the stored one
 * in), the empty string when none is chosen.
 */
class PersonaRepository {
    @JvmField
    val personaState = MutableStateFlow("")
}
