// Stands for androidx.compose.runtime.RememberManager (internal to the runtime) under the name app.ui.lambda.d0_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.ui.lambda

typealias d0_2 = androidx.compose.runtime.RememberManager
