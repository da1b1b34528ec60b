package app.ui2

import app.floor.BuildingSetupItem

/** What a building setup row shows for the building: its name. */
val BuildingSetupItem.value: String?
    get() = name
