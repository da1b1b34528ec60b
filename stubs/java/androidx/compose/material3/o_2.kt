// Stands for androidx.compose.material3.AndroidAlertDialog_androidKt (AlertDialog in compiled form) under its minified name.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import composebridge.Mangled

object o_2 {
    private val alertDialog = Mangled.find("androidx.compose.material3.AndroidAlertDialog_androidKt", "AlertDialog-Oix01E0",
        Function0::class.java, Function2::class.java, Modifier::class.java, Function2::class.java, Function2::class.java,
        Function2::class.java, Function2::class.java, Shape::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Float::class.javaPrimitiveType, DialogProperties::class.java,
        Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     *  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) with the caller's composer,
     *  two change-flag words and the default flags. */
    @JvmStatic fun b(onDismissRequest: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
                     shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
                     tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        Mangled.call(alertDialog, onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, changed1, defaults)
    }
}
