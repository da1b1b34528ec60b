package scriptprocessor

import com.bralatro.surveyor.main.SurveyorApplication

/** The script runner (app.testing2.ScriptProcessorManager) under the name the script execution screen imports. */
typealias ScriptProcessorManager = app.testing2.ScriptProcessorManager

/** The application's single script runner, the one getLocationTracker hands out. */
fun SurveyorApplication.getScriptProcessorManager(): ScriptProcessorManager = locationTracker
