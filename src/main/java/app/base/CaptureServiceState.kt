package app.base

import com.bralatro.surveyor.main.MainActivity

/** Whether the activity holds a bound SurveyorService, the service that captures measurements. */
val MainActivity.hasCaptureService: Boolean
    get() = surveyorService != null
