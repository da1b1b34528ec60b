package com.bumptech.glide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One item of the map's floating action menu: its label beside a small button with the icon.
 * A selected item shows its button in the primary container colour.
 */
@Composable
fun MapFabItem(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    contentDescription: String?,
    onClick: () -> Unit,
    selected: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, style = MaterialTheme.typography.labelLarge)
        SmallFloatingActionButton(
            onClick = onClick,
            containerColor = if (selected) MaterialTheme.colorScheme.primaryContainer
            else MaterialTheme.colorScheme.surface,
        ) {
            Icon(painter = painterResource(icon), contentDescription = contentDescription)
        }
    }
}
