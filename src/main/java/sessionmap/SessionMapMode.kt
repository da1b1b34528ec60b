package sessionmap

/** What the session map shows: the recorded points, or the cell links between them and their sites. */
enum class SessionMapMode {
    POINTS,
    CELL_LINKS,
}
