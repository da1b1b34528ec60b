// Stands for androidx.compose.runtime.SlotWriter (internal to the runtime) under the name app.ui.lambda.v2_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.ui.lambda

typealias v2_2 = androidx.compose.runtime.SlotWriter
