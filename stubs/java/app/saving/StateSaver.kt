// Stands for androidx.compose.runtime.saveable.Saver(save, restore) under the name app.saving.StateSaver,
// called in compiled form (save as a two-argument function of the SaverScope and the value).
package app.saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias StateSaver = Saver<Any?, Any>

fun StateSaver(save: (SaverScope, Any?) -> Any?, restore: (Any) -> Any?): Saver<Any?, Any> =
    Saver(save = { save(this, it) }, restore = restore)
