// Stands for androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList (private to the library's file) under a
// changed name: builds the library's own list node and reads its typeface.
package typefaces

import android.graphics.Typeface
import androidx.compose.runtime.State

class TypefaceHolder(result: State<Any>, next: Any?) {
    /** The library's list node: this result in front of [next] (a TypefaceHolder or a node). */
    val list: Any = ctor.newInstance(result, if (next is TypefaceHolder) next.list else next)

    /** The typeface resolved for this node. */
    val typeface: Typeface get() = getTypeface.invoke(list) as Typeface

    private companion object {
        val cls: Class<*> = Class.forName("androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList")
        val ctor = cls.getDeclaredConstructor(State::class.java, cls).apply { isAccessible = true }
        val getTypeface = cls.getDeclaredMethod("getTypeface").apply { isAccessible = true }
    }
}
