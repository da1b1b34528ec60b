/*
 * Holds a text-layout callback that discards every result it receives.
 */
package chart

import androidx.compose.ui.text.TextLayoutResult

val emptyResultConsumer1: (TextLayoutResult) -> Unit = { }
