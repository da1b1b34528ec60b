// Stands for androidx.compose.material3.ListItemKt (ListItem in compiled form) under its minified name.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.Mangled

object t2_2 {
    private val listItem = Mangled.find("androidx.compose.material3.ListItemKt", "ListItem-HXNGIdc", Function2::class.java, Modifier::class.java,
        Function2::class.java, Function2::class.java, Function2::class.java, Function2::class.java, ListItemColors::class.java,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors,
     *  tonalElevation, shadowElevation) with the caller's composer, change and default flags. */
    @JvmStatic fun a(headlineContent: Any, modifier: Modifier?, overlineContent: Any?, supportingContent: Any?, leadingContent: Any?,
                     trailingContent: Any?, colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float,
                     composer: Composer, changed: Int, defaults: Int) {
        Mangled.call(listItem, headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors,
            tonalElevation, shadowElevation, composer, changed, defaults)
    }
}
