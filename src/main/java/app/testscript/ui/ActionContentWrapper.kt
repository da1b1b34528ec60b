/*
 * Forwards the modifier, click handler, image resource and text resource unchanged to
 * ImageActionCard.
 */
package app.testscript.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ImageActionCard

@Composable
fun ActionContentWrapper(
	modifier: Modifier,
	onClick: () -> Unit,
	imageRes: Int,
	textRes: Int
) {
	ImageActionCard(modifier, onClick, imageRes, textRes)
}
