package launcher

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import extensions.ContextExtensions

/**
 * What a disposable effect undoes when it leaves the composition, selected by kind: kind 12 drops the
 * permission state's launcher (the permission request is no longer shown), kind 15 gives the main
 * activity's window back its usual flags.
 */
class CleanupLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            12 -> (target as com.google.accompanist.permissions.a_2).e = null
            else -> ContextExtensions.findMainActivity(target as Context)?.updateWindowFlags(false, true)
        }
    }
}
