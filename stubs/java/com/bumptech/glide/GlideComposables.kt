// Stands for composables that the minifier merged into the com.bumptech.glide holders (not Glide),
// called as top-level functions: a is the loading indicator, g the clickable ElevatedCard, h the ElevatedCard.
package com.bumptech.glide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The screen-filling loading indicator shown while a screen waits for its data. */
@Composable
fun a(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** androidx.compose.material3.ElevatedCard(onClick, modifier, content); the click's result is dropped. */
@Composable
fun g(onClick: () -> Any?, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    ElevatedCard(onClick = { onClick() }, modifier = modifier, content = content)

/** androidx.compose.material3.ElevatedCard(modifier, content) */
@Composable
fun h(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    ElevatedCard(modifier = modifier, content = content)
