package app.addsite.ui

import survey.db.SurveyCell

/**
 * A cell as the add-site form makes it: the id, azimuth, technology and channel the user typed;
 * the other fields stay empty until the cell is measured.
 */
fun SurveyCell(cellId: String, azimuth: Int, technology: String, channel: Int): SurveyCell =
    SurveyCell(cellId, azimuth, technology, channel, 0)
