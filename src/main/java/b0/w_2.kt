package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.search.ui.SettingsScreens

/**
 * Restart lambdas merged into one class, selected by kind: kind 13 composes the persona screen
 * (SettingsScreens.settingsNavHost) again with the arguments it was first called with.
 */
class w_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            else -> SettingsScreens.settingsNavHost(
                first as Function0<*>,
                second as Function0<*>,
                third as fg.a_2?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
