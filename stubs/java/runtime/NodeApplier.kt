// Stands for androidx.compose.runtime.Applier (any node type, as compiled layout code checks it) under the name runtime.NodeApplier.
package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
