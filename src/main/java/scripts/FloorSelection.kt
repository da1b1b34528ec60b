package scripts

/** A test script picked for a floor: its name, uid and id. */
class FloorSelection(var name: String?, var uid: String?, var id: Long)
