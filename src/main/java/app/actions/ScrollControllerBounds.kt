package app.actions

/** The furthest the controller can scroll: its limit, Int.MAX_VALUE until a limit is set. */
val ListScrollController.maxOffset: Int get() = limitState.intValue
