package app.events

import androidx.compose.runtime.staticCompositionLocalOf

/** The events notifier that screens post their messages to, provided by the activity's content. */
val LocalEventsNotifier = staticCompositionLocalOf { app.metrics.EventsNotifier() }
