package app.celltest

import app.floor.FloorModel

/**
 * A finished survey as the floor survey builds it with named arguments (the Java class's
 * constructor takes them in order, every one given: no defaults).
 */
fun Survey(
    uid: String?,
    duration: Long?,
    sessionId: Long?,
    tenancyId: Int?,
    type: String?,
    startTime: Long?,
    endTime: Long?,
    timeZoneOffset: Int?,
    name: String?,
    testScriptId: Long?,
    floor: FloorModel?,
): app.measurement.Survey = app.measurement.Survey(
    uid, duration, sessionId, tenancyId, type, startTime, endTime, timeZoneOffset, name, testScriptId, floor, 0,
)
