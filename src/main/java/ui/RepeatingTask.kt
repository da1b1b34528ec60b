package ui

/** Work that re-posts itself on a handler while its screen is shown; taken off the handler on dispose. */
interface RepeatingTask : Runnable
