// Stands for androidx.core.view.WindowCompat (setDecorFitsSystemWindows) under a changed name.
package app.platform

import android.view.Window
import androidx.core.view.WindowCompat

object WindowHelper {
    fun setFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
