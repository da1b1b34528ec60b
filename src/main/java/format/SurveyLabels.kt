package format

import app.measurement.Survey

/** The texts a saved survey is shown and searched by. */
object SurveyLabels {
    /** The survey's label: its name, or its type ("route", "site", ...) when it has no name. */
    @JvmStatic
    fun label(survey: Survey): String = survey.name?.takeIf { it.isNotBlank() } ?: survey.type ?: ""
}
