package di

/**
 * The activity component that Hilt builds behind each activity (ActivityCBuilder builds
 * app.base.ViewModelComponentImpl), under the name the screens give it.
 */
typealias ActivityComponentImpl = app.base.ViewModelComponentImpl
