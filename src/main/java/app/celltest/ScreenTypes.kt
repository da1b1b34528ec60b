package app.celltest

/** The panel type as the survey screen's status buttons compare it: ScreenType. */
typealias WarningType = ScreenType

/** Which content the survey screen's info panel shows: the cell list or the details of the cells. */
enum class ContentState {
    LIST,
    DETAILS,
}

/** An action of the survey screen's dashboard (its buttons and panels) handed to the screen's action consumer. */
interface DashboardAction
