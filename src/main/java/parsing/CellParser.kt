package parsing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import survey.db.SurveyCell
import survey.db.SurveyCellSerializer

/**
 * The cells column of survey_site_table: a site's cells as a JSON list of SurveyCell.
 */
object CellParser {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val serializer = ListSerializer(SurveyCellSerializer.INSTANCE as KSerializer<SurveyCell>)

    /** The cells stored in [text]; null stays null. */
    @JvmStatic
    fun parseCells(text: String?): List<SurveyCell>? = text?.let { json.decodeFromString(serializer, it) }

    /** The text stored for [cells]; null stays null. */
    @JvmStatic
    fun formatCells(cells: List<SurveyCell>?): String? = cells?.let { json.encodeToString(serializer, it) }
}
