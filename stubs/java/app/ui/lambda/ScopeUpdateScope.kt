// Stands for androidx.compose.runtime.ScopeUpdateScope under the name app.ui.lambda.ScopeUpdateScope.
package app.ui.lambda

typealias ScopeUpdateScope = androidx.compose.runtime.ScopeUpdateScope
