package di

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local that hands the screens their [Dependencies]. */
object DependencyLocals {
    /** de.LocalAlertDialog: the activity's alert dialog, which the main screen provides. */
    @JvmField
    val local: ProvidableCompositionLocal<Dependencies> = de.LocalAlertDialog
}
