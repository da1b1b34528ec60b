package celltest

/** The panel the floor cell survey screen shows (app.celltest.ScreenType) under the name its preview names. */
typealias StatusLevel = app.celltest.ScreenType
