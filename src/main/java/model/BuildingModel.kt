package model

import building.Building
import json.appJson

/** A building restored from the JSON form it is passed between screens in. */
fun BuildingModel(json: String): Building = appJson.decodeFromString(Building.serializer(), json)
