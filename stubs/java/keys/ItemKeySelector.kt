// Stands for the default contentType lambda of androidx.compose.foundation.lazy.items(list, ...) ({ null })
// under the name keys.ItemKeySelector.instance, the singleton the compiled form passes on.
package keys

object ItemKeySelector {
    @JvmField
    val instance: (Any?) -> Any? = { null }
}
