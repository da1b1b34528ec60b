// Stands for androidx.compose.ui.graphics.ColorFilter built from a platform filter (its constructor is internal)
// under its minified name: asComposeColorFilter() wraps it the same way.
package d1

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter

fun t_2(filter: android.graphics.ColorFilter): ColorFilter = filter.asComposeColorFilter()
