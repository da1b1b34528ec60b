package testscript.creation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** Composable bodies of the script editor made once, outside any composition. */
object ScriptComposableSingletons {
    /** The label of the script name field. */
    @JvmField
    val textFieldLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.custom_test_script_name))
    }
}
