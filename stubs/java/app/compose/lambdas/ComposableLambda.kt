// Stands for androidx.compose.runtime.internal.ComposableLambda under the name app.compose.lambdas.ComposableLambda.
package app.compose.lambdas

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
