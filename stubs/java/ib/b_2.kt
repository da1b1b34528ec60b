// Stands for a minified holder of library statics; j0 finds the FragmentActivity behind a Context (unwrapping
// ContextWrappers), or null.
package ib

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

object b_2 {
    @JvmStatic
    fun j0(context: Context): FragmentActivity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
