/*
 * Bundles a callback and a building into a no-argument function. Invoking it passes that building
 * to the callback, whatever kind holds.
 */
package app.building.setup

import app.floor.BuildingSetupItem

class BuildingSelectionAction(
    private val callback: (BuildingSetupItem) -> Unit,
    private val building: BuildingSetupItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(building)
            else -> callback.invoke(building)
        }
    }
}
