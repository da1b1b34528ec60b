package common

import androidx.compose.runtime.Composable

/**
 * The content of an AnimatedVisibility block that SurveyContentLambda's variant 10 hands over; the
 * code does not say what it shows, so it adds nothing to the layout.
 */
@Composable
fun AnimatedVisibilityBody() {
}
