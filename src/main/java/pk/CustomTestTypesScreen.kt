package pk

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * The test types a custom test script can hold, by the name the script editor adds them under
 * (AddTestItemCoroutine reads it back as "test_to_add").
 */
private val CUSTOM_TEST_TYPES = listOf(
    "download_test" to "Download test",
    "upload_test" to "Upload test",
    "ping_test" to "Ping test",
    "call_test" to "Call test",
    "data_experience_test" to "Data experience test",
    "wait" to "Wait",
)

/**
 * Picking the type of the next item of the script being edited: the picked type is left as
 * "test_to_add" in the saved state of the editor's entry (the one below this screen) and this
 * screen is left, so the editor adds the item when it shows again.
 */
@Composable
fun CustomTestTypesScreen(navigateAction: () -> NavController) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            stringResource(R.string.custom_test_script_choose_test),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(bottom = 8.dp)
        )
        LazyColumn {
            items(CUSTOM_TEST_TYPES) { (type, label) ->
                ElevatedCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable {
                            val navController = navigateAction()
                            navController.previousBackStackEntry?.savedStateHandle?.set("test_to_add", type)
                            navController.popBackStack()
                        }
                ) {
                    Text(label, modifier = Modifier.padding(16.dp))
                }
            }
        }
    }
}
