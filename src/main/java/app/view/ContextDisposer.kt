package app.view

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel

/**
 * Disposers of effects that started a view model's work for a context; [disposerCase] says whose
 * work stops when the effect leaves the composition.
 */
class ContextDisposer(
    private val model: Any?,
    private val disposerCase: Int,
    private val context: Context?,
) : DisposableEffectResult {
    override fun dispose() {
        when (disposerCase) {
            // Site cell test screen: the collection table observer that the effect stored stops.
            20 -> {
                val viewModel = model as SiteCellTestScreenViewModel
                viewModel.observerJob?.cancel()
                viewModel.observerJob = null
            }
        }
    }
}
