package app.systemui

import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colours the system bars of [window]. */
class SystemBarController(@JvmField val window: Window) {
    /** Paints the status and navigation bars in [color]. */
    fun setSystemBarsColor(color: Color) {
        window.statusBarColor = color.toArgb()
        window.navigationBarColor = color.toArgb()
    }

    companion object {
        /** Paints [controller]'s bars in the colour packed in [color] (a Compose colour's value). */
        @JvmStatic
        fun update(controller: SystemBarController, color: Long) {
            controller.setSystemBarsColor(Color(color.toULong()))
        }
    }
}
