/*
 * Lays out the building test's steps as fixed text in a scrolling column, then two buttons: Start
 * writes true under the done key into the global preferences file before calling onStart, while
 * Close only calls onNavigate, so leaving this way leaves the introduction unmarked.
 */
package app.building

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * The building test's first screen (building_directions_introduction): what the test does, then
 * Start, which marks it seen and goes on to the building's setup through [onStart]; [onNavigate] leaves.
 */
@Composable
fun BuildingIntroductionScreen(onStart: () -> Unit, onNavigate: () -> Unit) {
    // Putting verticalScroll before padding places the padding inside the scrolled content and
    // lets the steps and buttons scroll on a short or rotated screen.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Building test", style = MaterialTheme.typography.titleLarge)
        Text("1. Set up the building: its name and where it is.")
        Text("2. Add its floors, each with a floor plan picture and the test script to run on it.")
        Text("3. On each floor, tap the points where you stand on the plan; the cell measured there is recorded.")
        Text("4. Pause a floor to resume it later, or finish it; when every floor is finished, the building's result is shown.")
        val context = LocalContext.current
        // The key is read during composition, since stringResource is composable and cannot be
        // called inside the onClick lambda.
        val done = stringResource(R.string.building_introduction_done_key)
        // apply writes the preference in the background, so onStart runs at once without waiting
        // for the disk.
        Button(onClick = {
            // Seen: the building test opens on its setup from now on.
            context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                .edit().putBoolean(done, true).apply()
            onStart()
        }, modifier = Modifier.fillMaxWidth()) { Text("Start") }
        OutlinedButton(onClick = onNavigate, modifier = Modifier.fillMaxWidth()) { Text("Close") }
    }
}
