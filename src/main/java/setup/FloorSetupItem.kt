package setup

/** One entry of the floor setup list; ScreenLambda kind 15 shows its value as text. */
data class FloorSetupItem(val value: Any?)
