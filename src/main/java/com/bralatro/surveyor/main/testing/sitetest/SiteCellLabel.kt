package com.bralatro.surveyor.main.testing.sitetest

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A site cell's name (its cell id) as the cell list and results show it. */
@Composable
fun SiteCellLabel(text: String, modifier: Modifier) {
    Text(text, modifier = modifier, style = MaterialTheme.typography.titleMedium)
}
