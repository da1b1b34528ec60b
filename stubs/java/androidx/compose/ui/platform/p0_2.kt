// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (Android composition locals) under its minified name.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

object p0_2 {
    /** LocalConfiguration */
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    /** LocalContext */
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    /** LocalView */
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}
