/*
 * A two-argument lambda of composer and flags. It forwards its stored values and the composer to
 * BuildingSetupContent in one call, so that content can be re-run later with the same inputs.
 */
package app.building.setup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.floor.BuildingSetupItem
import buildingmap.BuildingSetupContent
import kotlin.jvm.internal.Lambda
import location.SiteLocation

class BuildingOptionsWrapper(
    private val items: List<BuildingSetupItem>,
    private val title: String,
    private val enabled: Boolean,
    private val option: SiteLocation?,
    private val building: BuildingSetupItem?,
    private val selected: Boolean,
    private val onEdit: (BuildingSetupItem) -> Unit,
    private val onDelete: (BuildingSetupItem) -> Unit,
    private val onDismiss: () -> Unit,
    private val onAdd: (BuildingSetupItem) -> Unit,
    private val onSelect: (BuildingSetupItem) -> Unit,
    private val onToggle: (Int) -> Unit,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The changed flags come from the stored values, not from p2. The lowest bit of changed is
        // set before it goes through updateChangedFlags, changed1 is passed through
        // updateChangedFlags as is, and defaults is passed unchanged.
        BuildingSetupContent(
            items, title, enabled, option, building, selected, onEdit, onDelete, onDismiss, onAdd, onSelect, onToggle, onClose, p1,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }
    
}
