// Stands for androidx.compose.ui.text.font.TypefaceResult.Immutable (a resolved typeface that never changes) under a changed name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package font

typealias ImmutableResult = androidx.compose.ui.text.font.TypefaceResult.Immutable
