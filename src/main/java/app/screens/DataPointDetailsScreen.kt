package app.screens

import androidx.compose.foundation.layout.Arrangement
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

/** The predefined tests that the testing home page lists, by title. */
private val predefinedTests = listOf(
    R.string.test_list_title_speed,
    R.string.test_list_title_call,
    R.string.test_list_title_data_experience,
    R.string.test_list_title_route,
    R.string.test_list_title_building,
)

/**
 * The testing home page's content, shown by the testing fragment once remote config has loaded:
 * the predefined tests under their heading, then the custom tests' heading. [navController] is the
 * fragment's controller; the code names no destination for opening a test from here, so the cards
 * only show.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DataPointDetailsScreen(navController: NavController) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            Text(
                stringResource(R.string.test_list_title_predefined_tests),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(16.dp),
            )
        }
        items(predefinedTests) { title ->
            ElevatedCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(title), modifier = Modifier.padding(16.dp))
            }
        }
        item {
            Text(
                stringResource(R.string.test_list_title_custom_tests),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
