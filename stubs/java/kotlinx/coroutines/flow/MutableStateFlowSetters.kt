// Stands for kotlinx.coroutines.flow.MutableStateFlow's value setter under its minified name j.
package kotlinx.coroutines.flow

fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}
