/*
 * Shows the localized silent sign-in connecting message as one centred Text, using the caller's
 * modifier for placement and size.
 */
package app.login2

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * Shows the centred "attempting to connect" message of the silent sign-in.
 */
@Composable
fun LoginStatusContent(
    context: Context,
    modifier: Modifier = Modifier
) {
    val message = context.getString(R.string.silent_sign_in_attempting_to_connect)

    // The text is centred only within the Text's own width.
    Text(
        text = message,
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}
