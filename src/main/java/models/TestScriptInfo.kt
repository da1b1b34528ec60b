package models

/** The test script picked for a floor, as the script picker names it. */
typealias TestScriptInfo = scripts.FloorSelection
