package sitelist

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** The fixed content of a site survey's feedback form. */
object FeedbackContent {
    /** The feedback field's placeholder: the additional-comments label. */
    @JvmField
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.site_test_additional_comments_label)) }
}
