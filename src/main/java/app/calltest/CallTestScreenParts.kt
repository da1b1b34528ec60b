package app.calltest

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.LayoutDimens
import callresult.ResultContent
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.call.CallTestResult
import com.github.mikephil.charting.charts.LineChart
import kotlin.jvm.internal.Ref

// The call test screen's parts under the names and arguments TestResultScreen calls them by.

/**
 * The call test screen's swapped content: the test's configuration (number and duration) while
 * no call runs, and the live service point (technology and signal) while one does.
 */
@Composable
internal fun CallContentAnimator(running: Boolean, servicePoint: ServicePoint?, call: CustomTestItem.CustomTestItemCall) {
    if (!running) {
        TestItemCard(call)
    } else {
        com.bumptech.glide.d_2.h(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(LayoutDimens.paddingLarge)) {
                Text(stringResource(R.string.phone_number), style = MaterialTheme.typography.labelMedium)
                Text(call.phoneNumber ?: stringResource(R.string.test_result_placeholder), style = MaterialTheme.typography.bodyMedium)
                // "-" while no service point or no signal has been reported yet.
                ValueLine("Technology", servicePoint?.technology?.uppercase() ?: "-")
                ValueLine("Signal", servicePoint?.signal?.let { "$it dBm" } ?: "-")
                ValueLine("Call state", servicePoint?.callState ?: "-")
            }
        }
    }
}

/**
 * The call's progress card: the call state's label, the speed graph the view model draws its
 * samples into (made here and handed to the view model as its graph handler), and once the test
 * has stopped, the recorded result (states and times) of the last call.
 */
@Composable
internal fun CallResultGetter(
    result: CallTestResult?,
    signalStrength: Float,
    callState: CallState,
    context: Context,
    callStartTime: Long?,
    running: Boolean,
    viewModel: CallTestViewModel,
) {
    Column(Modifier.padding(LayoutDimens.paddingLarge), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(callState.toDisplayText(context), style = MaterialTheme.typography.titleMedium)
        val chartRef = remember(viewModel) { Ref.ObjectRef<Any?>() }
        AndroidView(
            factory = { ctx ->
                val chart = speedGraphViewFactory(chartRef).invoke(ctx) as LineChart
                viewModel.graphHandler = chartRef.element as SpeedGraphChart
                chart
            },
            modifier = Modifier.fillMaxWidth().height(200.dp),
        )
        if (running) {
            ValueLine("Signal", String.format(java.util.Locale.US, "%.0f %%", signalStrength * 100))
            ValueLine("Call started", callStartTime?.let { java.text.DateFormat.getTimeInstance().format(java.util.Date(it)) } ?: "-")
        } else if (result?.callStatus != null) {
            // The placeholder result (all null) before the first call shows nothing.
            ResultContent(resultId = null, testResult = result)
        }
    }
}

/**
 * The call test screen with its arguments under the names a script's test content passes them by
 * (the compiled form's slots): [callPackage] is the call, [fragmentHost] the way back,
 * [showNotesOnResult] the full screen flag (a script's step starts at once and shows no start
 * action), [onBackClick] the view model slot, used only when the default mask [assertProgress]
 * leaves it set (bit 8 clear) and it holds a call test view model; [compositionFlags] is the
 * caller's changed mask.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun TestResultScreenWithDefaults(
    callPackage: CustomTestItem.CustomTestItemCall,
    fragmentHost: () -> Unit,
    onBackClick: Any?,
    showNotesOnResult: Boolean,
    compositionFlags: Int,
    assertProgress: Int,
) {
    val model = onBackClick as? CallTestViewModel
    if (assertProgress and 8 == 0 && model != null) {
        TestResultScreenWithDefaults(callPackage, fragmentHost, showNotesOnResult, model)
    } else {
        TestResultScreenWithDefaults(callPackage, fragmentHost, showNotesOnResult)
    }
}

/** The start action of a standalone call test; disabled while a call runs. */
@Composable
internal fun StartTestAction(isRunning: () -> Boolean, onStart: () -> Unit) {
    Button(onClick = onStart, enabled = !isRunning(), modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.action_start_new_test))
    }
}

@Composable
private fun ValueLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}
