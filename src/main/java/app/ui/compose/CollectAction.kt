package app.ui.compose

import app.callback.ResultCallback
import kotlinx.coroutines.flow.FlowCollector

/**
 * The program's merged flow collector: [kind] picks what is done with each value. Case 2 (the route test setup's
 * events, CollectSetupState) hands each value on to the [target] ResultCallback; it is the only case written, though
 * nothing calls CollectSetupState (the site cell list's loader, SiteCellListScreenLoader, names case 4, whose job isn't
 * shown; the site test isn't reached).
 */
class CollectAction(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> (target as ResultCallback).onResult(value as Any)
            else -> throw IllegalArgumentException("unknown case $kind")
        }
    }
}
