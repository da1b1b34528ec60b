/*
 * Runs as a disposable-effect body: builds a lifecycle observer from the entry, the visible list
 * and the dialog flag, attaches it to the entry's lifecycle, then returns a DisposeAction holding
 * that same entry and observer.
 */
package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import disposables.DisposeAction
import kotlin.jvm.internal.Lambda

class DialogVisibleListEffect(
    @JvmField val backStackEntry: NavBackStackEntry,
    @JvmField val visibleEntries: List<NavBackStackEntry>,
    @JvmField val isDialog: Boolean,
) : Lambda<Any>(1), Function1<DisposableEffectScope, Any> {

    override fun invoke(scope: DisposableEffectScope): Any {
        val observer = `DialogHostKt$PopulateVisibleList$1$1$observer$1`(backStackEntry, visibleEntries, isDialog)
        backStackEntry.lifecycle.addObserver(observer)
        return DisposeAction(backStackEntry, 9, observer)
    }
}
