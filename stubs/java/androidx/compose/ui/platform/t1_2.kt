// Stands for androidx.compose.ui.platform.InspectionModeKt (LocalInspectionMode) under its minified name.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

object t1_2 {
    /** LocalInspectionMode */
    @JvmField val a: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
