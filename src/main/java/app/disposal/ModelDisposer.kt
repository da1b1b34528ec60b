package app.disposal

import androidx.compose.runtime.DisposableEffectResult
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

/**
 * Disposers of the effects that start a view model's work; [disposerCase] says whose work stops
 * when the effect leaves the composition.
 */
class ModelDisposer(private val disposerCase: Int, private val model: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (disposerCase) {
            // Site cell list screen: the point collection that the effect started stops with it.
            18 -> {
                val viewModel = model as SiteCellListScreenViewModel
                viewModel.collectionJob?.cancel()
                viewModel.collectionJob = null
            }
        }
    }
}
