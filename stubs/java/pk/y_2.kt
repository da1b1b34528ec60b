// Stands for kotlinx.coroutines.CoroutineScope under its minified name.
package pk

typealias y_2 = kotlinx.coroutines.CoroutineScope
