package com.bralatro.surveyor.main.testing.buildingtest

import building.Building
import java.util.UUID

/**
 * Starts a new building test: a building with a fresh uid becomes the view model's building and
 * its floors start empty.
 */
suspend fun BuildingTestViewModel.startNewBuilding() {
    val newBuilding = Building(UUID.randomUUID().toString())
    buildingRepo.saveBuilding(newBuilding)
    building = newBuilding
    buildingFloors = emptyList()
    currentIndex = 0
}
