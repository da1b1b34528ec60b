// Stands for androidx.compose.ui.semantics.SemanticsProperties under its minified name: B is Error (the
// error text a field in error state reports).
package w1

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object p_2 {
    @JvmField val B: SemanticsPropertyKey<String> = SemanticsProperties.Error
}
