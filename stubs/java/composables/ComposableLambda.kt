// Stands for androidx.compose.runtime.internal.ComposableLambda under the name composables.ComposableLambda.
package composables

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
