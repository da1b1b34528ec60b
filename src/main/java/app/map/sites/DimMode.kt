package app.map.sites

/**
 * Which parts of a map the session map tutorial dims: everything, or everything but the layer that
 * the current tutorial step explains (the recorded points or the test points).
 */
enum class DimMode {
    DIM_ALL,
    DIM_ALL_BUT_POINTS,
    DIM_ALL_BUT_TESTS,
}
