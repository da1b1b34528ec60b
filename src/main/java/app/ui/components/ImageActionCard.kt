package app.ui.components

import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.testscript.ui.ElevatedCardContent

/** An elevated card showing an image above a full-width button labelled with [textRes]. */
@Composable
fun ImageActionCard(modifier: Modifier, onClick: () -> Unit, imageRes: Int, textRes: Int) {
    ElevatedCard(modifier = modifier) {
        ElevatedCardContent(imageRes, onClick, textRes)
    }
}
