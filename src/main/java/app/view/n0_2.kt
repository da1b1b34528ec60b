package app.view

import android.content.Context
import com.bralatro.surveyor.network.internet.speedtest.R
import persona.PersonaRepository

/**
 * Click actions merged into one class, selected by kind. Kind 6 picks a persona on the persona
 * screen: the persona's name is stored in the global preferences under persona_key and in the
 * repository's state, then the screen's done action runs.
 */
class n0_2(
    @JvmField val model: Any?,
    @JvmField val context: Any?,
    @JvmField val name: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val ctx = context as Context
                val persona = name as String
                ctx.getSharedPreferences(ctx.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                    .edit()
                    .putString(ctx.getString(R.string.persona_key), persona)
                    .apply()
                (model as PersonaRepository?)?.personaState?.value = persona
                (action as Function0<*>).invoke()
            }
        }
    }
}
