/*
 * Callback whose kind selects the behaviour: kind 0 handles a Boolean result and runs one of two
 * actions, while any other kind advances a progress counter on a GalreNiaViewModel.
 */
package app.calltest

import android.content.Context
import kotlin.jvm.internal.Ref
import app.galrenia.GalreNiaViewModel

internal class ResultCallback(
    private val kind: Int,
    private val context: Any,
    private val action: Any,
    private val extra: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val granted = value as Boolean
                // Defaults to the success action, and a false result swaps in extra, so exactly
                // one of the two lambdas runs.
                var next = action
                if (granted) {
                    // Permission granted: hand the running service to the dialler helper.
                    (context as Context).findActivity()?.surveyorService?.let { service ->
                        DiallerHelper().start(service)
                    }
                } else {
                    next = extra
                }
                (next as () -> Unit).invoke()
            }

            else -> {
                value as ConfigResultCallback
                val counter = context as Ref.IntRef
                // The pre-increment makes calls 1-based: with progress [0.2, 0.5], the first call
                // sets progress 0.2 and default 0.5, and the second sets 0.5 and default 1f.
                val index = ++counter.element
                val viewModel = action as GalreNiaViewModel
                val progress = extra as List<Float>

                viewModel.setProgress(progress.getOrNull(index - 1) ?: 1f)
                viewModel.defaultFraction = progress.getOrNull(counter.element) ?: 1f
            }
        }
    }
}
