// Stands for androidx.compose.runtime.MutableIntState (the snapshot int state implements it) under the name app.runtime.IntValueStateImpl.
package app.runtime

typealias IntValueStateImpl = androidx.compose.runtime.MutableIntState
