// Stands for MutableState.setValue under its minified name j.
package testscript.creation.ui

import androidx.compose.runtime.MutableState

fun <T> MutableState<T>.j(value: T) {
    this.value = value
}
