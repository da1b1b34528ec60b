package app.view

import app.actions.ListScrollController

/** Restore halves of the program's savers. */
object RestoreFunctions {
    /** Restores a ListScrollController at the saved offset. */
    @JvmField
    val restore: (Any) -> Any? = { saved -> ListScrollController(saved as Int) }
}
