package app.floorplan

/**
 * Why finishing a building's floor list failed, as FloorStartAction emits it on the view model's
 * finish events; FinishErrorHandler picks the dialog's title and message by the ordinal, so the
 * order is fixed: no floors, floors not started, paused floors, unexpected error.
 */
enum class ApiResponseBody {
    NO_FLOORS,
    SOME_NOT_STARTED_FLOORS,
    SOME_PAUSED_FLOORS,
    INTERNAL_ERROR,
}
