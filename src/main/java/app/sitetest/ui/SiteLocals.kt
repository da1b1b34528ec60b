package app.sitetest.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals of the site screens. */
object SiteLocals {
    /** The site popup's local; nothing is provided unless a screen provides it. */
    @JvmField val compositionLocal: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
