package app.map.sites

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cellinfo.NeighbourInformationItem

/** Modifier.height for the shared dimensions that are kept as plain dp numbers (LayoutDimens). */
fun Modifier.height(height: Float): Modifier = height(height.dp)

/** The name a neighbour cell is listed under in the map panel: its technology. */
val NeighbourInformationItem.name: String?
    get() = technology
