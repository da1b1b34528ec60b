package animationcore

import android.os.Handler
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * What the disposable effects of the merged lambdas undo when they leave the composition, selected by
 * kind: kinds 11 and 12 take the task they run off the handler, the others (10, 16, 19) remove the
 * observer they added from the lifecycle.
 */
class DisposeLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11, 12 -> (first as Handler).removeCallbacks(second as Runnable)
            else -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
        }
    }
}
