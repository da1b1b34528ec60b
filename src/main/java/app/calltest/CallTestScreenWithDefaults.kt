package app.calltest

import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem

/** The call test screen as the call route shows it: TestResultScreenWithDefaults, not full screen. */
@Composable
fun CallTestScreenWithDefaults(call: CustomTestItem.CustomTestItemCall, navigateUp: () -> Unit) =
    TestResultScreenWithDefaults(call, navigateUp)
