// Stands for navigation-compose's DialogHost observer class (DialogHostKt$PopulateVisibleList$1$1$observer$1, not
// served here) under its own name: it keeps a dialog entry in the list of visible entries while the entry's
// lifecycle is at least started.
package androidx.navigation.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

@Suppress("ClassName")
class `DialogHostKt$PopulateVisibleList$1$1$observer$1`(
    @JvmField val backStackEntry: NavBackStackEntry,
    @JvmField val visibleEntries: List<NavBackStackEntry>,
    @JvmField val isInspecting: Boolean,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        val entries = visibleEntries as MutableList<NavBackStackEntry>
        // In inspection mode (a preview) the entry counts as visible from the start.
        if (isInspecting && !entries.contains(backStackEntry)) {
            entries.add(backStackEntry)
        }
        if (event == Lifecycle.Event.ON_START && !entries.contains(backStackEntry)) {
            entries.add(backStackEntry)
        }
        if (event == Lifecycle.Event.ON_STOP) {
            entries.remove(backStackEntry)
        }
    }
}
