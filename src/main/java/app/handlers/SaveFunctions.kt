package app.handlers

import androidx.compose.runtime.saveable.SaverScope
import app.actions.ListScrollController

/** Save halves of the program's savers. */
object SaveFunctions {
    /** Saves a ListScrollController as its current offset. */
    @JvmField
    val save: (SaverScope, Any?) -> Any? = { _, state -> (state as ListScrollController).currentValue() }
}
