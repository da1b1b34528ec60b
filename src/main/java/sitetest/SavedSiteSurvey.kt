package sitetest

/** A site survey saved to be resumed later: its id and the id of the site it surveys. */
class SavedSiteSurvey(
    val id: Long,
    val siteId: String?,
)
