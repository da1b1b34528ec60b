// Stands for Compose foundation's TapIndicationDelay (the tap timeout) under a changed holder name.
package app.actions

import android.view.ViewConfiguration

object PressTiming {
    val tapDelay: Long get() = ViewConfiguration.getTapTimeout().toLong()
}
