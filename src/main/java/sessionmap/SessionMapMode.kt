package sessionmap

/**
 * The steps of the session map's first-use tutorial (app.sessionmap.TutorialStep), in order: the
 * recorded points are shown and explained, then the test points, then the tutorial is finished.
 */
enum class SessionMapMode {
    POINTS,
    TESTS,
    FINISHED,
}
