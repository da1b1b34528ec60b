package app.filter

/** Which sectors the map draws, stored by ordinal: the serving and neighbouring cells' sectors, only the serving one, or all. */
enum class SectorMode {
    NEIGHBOUR_AND_SERVING,
    SERVING,
    ALL,
}
