package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.search.ui.SettingsScreens

/**
 * Restart lambdas merged into one class, selected by kind: kind 1 composes a persona item
 * (SettingsScreens.settingsItem) again with the arguments it was first called with.
 */
class v_2(
    @JvmField val modifier: Any?,
    @JvmField val title: Any?,
    @JvmField val isActive: Any?,
    @JvmField val onClick: Any?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            else -> SettingsScreens.settingsItem(
                modifier as y0.m_2,
                title as String,
                isActive as Boolean,
                onClick as Function0<*>,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
