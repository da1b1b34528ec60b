/*
 * Renders an elevated card with one padded line of text: a bold localized version label, a space,
 * then the version number.
 */
package app.login2

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.bralatro.surveyor.network.internet.speedtest.R
import dimens.Dimens

/**
 * Card with the styled app version label followed by the version name.
 */
@Composable
fun AppVersionCard(context: Context) {
    ElevatedCard {
        Text(
            text = buildAnnotatedString {
                // The bold style comes from bodyMedium converted to a span style, so only the
                // label is bold and the number keeps the Text's default style.
                withStyle(MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                    append(context.getString(R.string.app_version))
                }
                append(" ")
                // The version is a literal in the text itself, not read from the package.
                append("1.4.2")
            },
            modifier = Modifier.padding(Dimens.padding)
        )
    }
}
