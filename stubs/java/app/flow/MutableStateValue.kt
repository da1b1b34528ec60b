// Stands for androidx.compose.runtime.ProduceStateScope under a changed name: the produceState scope that
// lifecycle-runtime-compose's collectAsStateWithLifecycle writes each collected value into.
package app.flow

typealias MutableStateValue = androidx.compose.runtime.ProduceStateScope<Any?>
