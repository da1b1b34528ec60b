// Stands for androidx.compose.ui.res.resources() (internal to ui) under the name shared.ContextSupport:
// the resources of the composition's LocalContext, read with the caller's composer.
package shared

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object ContextSupport {
    @JvmStatic
    fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}
