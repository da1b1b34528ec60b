// Stands for members of androidx.compose.runtime.Composer called under changed names by compiled-form code
// (startGroup = startReplaceableGroup, nextSlot = rememberedValue, updateSlot = updateRememberedValue).
package runtime

import androidx.compose.runtime.Composer

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)
