package ui

/** Work that a screen posts to a handler once when its effect starts; taken off again on dispose. */
interface PostedTask : Runnable
