package speedtest.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Body of an AnimatedContent: the current text centred in the column; tag 0 uses a larger top gap.
@Composable
fun ColumnScope.illustration(text: String, tag: Int) {
    // Only the top padding differs: 48dp for tag 0 and 4dp for any other tag, with the same 18sp
    // text.
    when (tag) {
        0 -> Text(
            text = text,
            modifier = Modifier.padding(top = 48.dp).align(Alignment.CenterHorizontally),
            fontSize = 18.sp
        )
        else -> Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp).align(Alignment.CenterHorizontally),
            fontSize = 18.sp
        )
    }
}
