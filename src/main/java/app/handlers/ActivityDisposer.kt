package app.handlers

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.platform.WindowHelper
import app.systemui.SystemBarController

/**
 * Disposer of an effect that drew an activity edge to edge; case 2 (the system bar effect) gives the
 * window its system-window insets back when the effect leaves the composition.
 */
class ActivityDisposer(
    private val disposerCase: Int,
    private val controller: SystemBarController?,
    private val context: Context?,
    private val activity: Activity?,
) : DisposableEffectResult {
    override fun dispose() {
        when (disposerCase) {
            2 -> activity?.window?.let { WindowHelper.setFitsSystemWindows(it, true) }
        }
    }
}
