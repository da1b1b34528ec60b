/*
 * Lays out a padded column that shows an image above a full-width button labelled from a string
 * resource, and the button calls the given click handler.
 */
package app.testscript.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.paddingLarge

@Composable
fun ColumnScope.ElevatedCardContent(imageRes: Int, onClick: () -> Unit, textRes: Int) {
	Column(
		modifier = Modifier.padding(paddingLarge)
	) {
		// weight(1f) makes the image take all the column height the button leaves free, so the
		// button sits at the bottom; the null description skips the image for screen readers.
		Image(
			painter = painterResource(imageRes),
			contentDescription = null,
			modifier = Modifier.fillMaxWidth(1f).weight(1f)
		)
		Button(
			onClick = onClick,
			modifier = Modifier.fillMaxWidth(1f)
		) {
			Text(stringResource(textRes))
		}
	}
}
