// Stands for androidx.compose.ui.platform.CompositionLocalsKt (the platform composition locals) under its minified name.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Each field holds the library's own composition local object, so providing or reading one here
 * acts on the same local as the library.
 */
object i1_2 {
    /** LocalDensity */
    @JvmField val e: ProvidableCompositionLocal<Density> = LocalDensity
    /** LocalFocusManager */
    @JvmField val f: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    /** LocalFontFamilyResolver */
    @JvmField val h: ProvidableCompositionLocal<FontFamily.Resolver> = LocalFontFamilyResolver
    /** LocalLayoutDirection */
    @JvmField val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    /** LocalViewConfiguration */
    @JvmField val p: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
}
