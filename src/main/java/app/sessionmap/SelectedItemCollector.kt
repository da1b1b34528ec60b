/*
 * Reads the first value of a flow of measurement points. If that value is present, it becomes the
 * view model's location state, and when it also converts to a map selection, a MapSelectionLambda
 * is launched on the view model scope with the IO dispatcher. Invoking the object ignores the
 * given scope and just runs collect.
 */
package app.sessionmap

import androidx.lifecycle.viewModelScope
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import app.map.sites.MapSelectionLambda
import app.measurement.MeasurementPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class SelectedItemCollector(
    private val stateFlow: Flow<MeasurementPoint?>,
    private val viewModel: SessionMapViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the session map's loader launches: a coroutine block with no completion yet. */
    constructor(
        stateFlow: Flow<MeasurementPoint?>,
        viewModel: SessionMapViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(stateFlow, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // first() suspends until one value arrives and then stops collecting, so a null first
        // value leaves every state untouched.
        val item = stateFlow.first()
        if (item != null) {
            viewModel.locationState.value = item
            item.toSelection()?.let { selection ->
                viewModel.viewModelScope.launch(Dispatchers.IO, block = MapSelectionLambda(viewModel, selection))
            }
        }
    }
}
