package app.map

/**
 * How the map follows the user: not at all (the location button shows "searching"), centred on the
 * location, or centred and turned with the heading. The button cycles NONE and FOLLOW_ROTATE to FOLLOW,
 * FOLLOW to FOLLOW_ROTATE.
 */
enum class MapFollowMode {
    NONE,
    FOLLOW,
    FOLLOW_ROTATE,
}
