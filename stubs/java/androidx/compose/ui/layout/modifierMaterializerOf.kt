// Stands for androidx.compose.ui.layout.modifierMaterializerOf, which Compose publishes for its inline Layout only.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier

fun modifierMaterializerOf(modifier: Modifier): Function3<SkippableUpdater<Any?>, Composer, Int, Unit> =
    @Suppress("UNCHECKED_CAST") (a_2.n(modifier) as Function3<SkippableUpdater<Any?>, Composer, Int, Unit>)
