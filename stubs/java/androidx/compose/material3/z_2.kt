// Stands for androidx.compose.material3.AppBarKt (TopAppBar in compiled form) under its minified name.
package androidx.compose.material3

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.Mangled

object z_2 {
    private val topAppBar = Mangled.find("androidx.compose.material3.AppBarKt", "TopAppBar", Function2::class.java, Modifier::class.java,
        Function2::class.java, Function3::class.java, WindowInsets::class.java, TopAppBarColors::class.java, TopAppBarScrollBehavior::class.java,
        Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors) with the caller's composer, change and default flags;
     *  the minified call dropped scrollBehavior (always its default, bit 64 of the default flags). */
    @JvmStatic fun b(title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
                     windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int) {
        Mangled.call(topAppBar, title, modifier, navigationIcon, actions, windowInsets, colors, null, composer, changed, defaults or 64)
    }
}
