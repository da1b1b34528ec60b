package app.compose.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The animated time label of a measured point: its time of day, or "--" without a point. */
object TimeLabelContent {
    val content: @Composable AnimatedContentScope.(Long?) -> Unit = { time ->
        Text(if (time != null) SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(time)) else "--")
    }
}
