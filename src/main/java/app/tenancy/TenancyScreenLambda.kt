package app.tenancy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.navigation.findNavController
import app.ui2.ScreenLambda
import com.bralatro.surveyor.main.tenancy.TenancySelectionViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.CoroutineScope

/**
 * The tenancy screens' content, merged into one composable lambda class that switches on a case
 * number (compiled form: invoked with the composer). Case 1: the tenancy selection of
 * TenancySelectionFragment, shown in the fragment's ComposeView.
 */
class TenancyScreenLambda(private val composeView: ComposeView, private val caseId: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (caseId) {
            1 -> TenancySelectionScreen(composeView)
            else -> {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The user's tenancies (loaded when the screen opens), one of them chosen with its radio button and
 * kept with the confirm button, after which the screen closes; a failed load shows its error.
 */
@Composable
fun TenancySelectionScreen(view: ComposeView) {
    val viewModel = remember(view) {
        ViewModelProvider(view.findViewTreeViewModelStoreOwner()!!)[TenancySelectionViewModel::class.java]
    }
    TenancySelectionContent(viewModel) { runCatching { view.findNavController().popBackStack() } }
}

/**
 * The tenancy selection on [viewModel]: the user's tenancies (loaded when it opens), one chosen
 * with its radio button and kept with the confirm button, after which [onConfirmed] runs; a
 * failed load shows its error.
 */
@Composable
fun TenancySelectionContent(viewModel: TenancySelectionViewModel, onConfirmed: () -> Unit) {
    val context = LocalContext.current
    // The load on opening (TenancySelectionAction).
    LaunchedEffect(viewModel) { (TenancySelectionAction(viewModel, context, null) as suspend CoroutineScope.() -> Unit)(this) }
    val state = viewModel.state.value
    // The list scrolls: a user may have more tenancies than the screen holds, and Continue comes after them.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.tenancy_title), Modifier.padding(bottom = 8.dp))
        when {
            state == null -> CircularProgressIndicator()
            // The error line (ScreenLambda 11).
            state.tenancies.isEmpty() && state.tenancyRequestError != null ->
                (ScreenLambda(11, viewModel) as @Composable () -> Unit)()
            else -> {
                for (tenancy in state.tenancies) {
                    Row(
                        Modifier.fillMaxWidth().clickable { viewModel.selectTenancy(tenancy.id) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = tenancy.isSelected == true, onClick = { viewModel.selectTenancy(tenancy.id) })
                        Column {
                            Text(tenancy.name ?: tenancy.tenancy ?: tenancy.id.toString())
                            tenancy.country?.let { Text(stringResource(R.string.tenancy_country, it)) }
                        }
                    }
                }
                Button(
                    onClick = {
                        viewModel.confirmSelection(context)
                        onConfirmed()
                    },
                    enabled = state.tenancies.any { it.isSelected == true },
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                ) {
                    Text(stringResource(R.string.action_continue))
                }
            }
        }
    }
}
