package di

/** The activity component that Hilt builds behind each activity, under the name the screens give it. */
typealias ActivityComponentImpl = app.base.ActivityCImpl
