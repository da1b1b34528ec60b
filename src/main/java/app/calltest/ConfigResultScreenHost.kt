package app.calltest

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

/**
 * The fragment host of the script's test screens (wait and speed tests run as fragments) under the
 * holder name the compiled-form callers use.
 */
object ConfigResultScreen {
    /**
     * The host in its compiled form: [fragment] shown in a container view whose id is
     * [compositionFlags] (the callers' container id), composed with [fragmentHost], the caller's
     * composer, and [d1] its changed mask; [d2] (the default mask) leaves nothing at a default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun setFragment(fragment: Fragment, compositionFlags: Int, fragmentHost: Composer, d1: Int, d2: Int) {
        val content: @Composable () -> Unit = { FragmentHost(fragment, compositionFlags) }
        (content as (Composer, Int) -> Unit)(fragmentHost, d1)
    }
}

/**
 * Shows [fragment] in a FragmentContainerView with the id [containerId], put there by the
 * activity's fragment manager (a replace, committed allowing state loss) and removed again when
 * the view leaves the composition. Nothing is shown while the id is not set (0).
 */
@Composable
internal fun FragmentHost(fragment: Fragment, containerId: Int) {
    if (containerId == 0) return
    AndroidView(
        factory = { context ->
            val view = FragmentContainerView(context)
            view.id = containerId
            // Throws if the context does not belong to a FragmentActivity.
            fragmentActivityOf(context)!!.supportFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss()
            view
        },
        modifier = Modifier.fillMaxWidth(),
        onRelease = { view ->
            val manager = fragmentActivityOf(view.context)?.supportFragmentManager
            if (manager != null && fragment.isAdded && !manager.isStateSaved) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        },
    )
}

/** The FragmentActivity a (possibly wrapped) context belongs to, or null. */
private fun fragmentActivityOf(context: Context): FragmentActivity? {
    var current: Context? = context
    while (current != null) {
        if (current is FragmentActivity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
