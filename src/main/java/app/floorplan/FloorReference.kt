package app.floorplan

import app.floor.FloorModel

/**
 * The test script a floor is surveyed with, as the floor row's script dialog shows and returns it (its name,
 * its script text and its id): the script model the floor list's script lists hold.
 */
typealias FloorReference = app.testscript.ui.TestScriptModel

/** The id of the floor's test script (the floor row's test_script_id, which FloorModel holds as createdTime). */
val FloorModel.referenceId: Long? get() = createdTime

/** The name of the floor's test script (test_script_name, FloorModel.name). */
val FloorModel.referenceName: String? get() = name

/** The floor's test script text (test_script_xml, FloorModel.description). */
val FloorModel.referenceDetail: String? get() = description
