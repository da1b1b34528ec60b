package survey.db

import com.bralatro.timesyncapi.BralatroTime

/**
 * One row of survey_site_table: the site being surveyed ([SurveySite]'s fields) with the survey's
 * progress, its row id, whether it is finished, and its start, end and duration in milliseconds.
 * The add-site form and the site view models name some fields by what they hold for them; those
 * names read and write the same fields.
 */
class SiteDetails() : SurveySite() {
    /**
     * The row's id in survey_site_table. A new survey takes its creation time, so it is unique and
     * the cell list can find the survey again by it (SiteCellDataLoader keeps it as its start
     * marker); a stored row brings its own.
     */
    @JvmField var rowId: Long = BralatroTime.currentTimeMillis()
    @JvmField var completed: Boolean? = false
    @JvmField var startTime: Long? = null
    @JvmField var endTime: Long? = null
    @JvmField var duration: Long? = null

    constructor(
        rowId: Long,
        siteId: String?,
        isSiteAdded: Boolean?,
        name: String?,
        type: String?,
        address: String?,
        latitude: Double?,
        longitude: Double?,
        cells: List<SurveyCell>?,
        feedbackCategory: String?,
        comments: String?,
        completed: Boolean?,
        startTime: Long?,
        endTime: Long?,
        duration: Long?
    ) : this() {
        this.rowId = rowId
        this.id = siteId
        this.isSiteAdded = isSiteAdded
        this.name = name
        this.type = type
        this.address = address
        this.latitude = latitude
        this.longitude = longitude
        this.cells = cells
        this.feedbackCategory = feedbackCategory
        this.comments = comments
        this.completed = completed
        this.startTime = startTime
        this.endTime = endTime
        this.duration = duration
    }

    /** Used by SurveySiteSerializer: bit n of mask tells whether element n was present. */
    constructor(
        mask: Int,
        siteId: String?,
        isSiteAdded: Boolean?,
        name: String?,
        type: String?,
        address: String?,
        latitude: Double?,
        longitude: Double?,
        cells: List<SurveyCell>?,
        feedbackCategory: String?,
        comments: String?
    ) : this() {
        val site = SurveySite(mask, siteId, isSiteAdded, name, type, address, latitude, longitude, cells, feedbackCategory, comments)
        this.id = site.id
        this.isSiteAdded = site.isSiteAdded
        this.name = site.name
        this.type = site.type
        this.address = site.address
        this.latitude = site.latitude
        this.longitude = site.longitude
        this.cells = site.cells
        this.feedbackCategory = site.feedbackCategory
        this.comments = site.comments
    }

    /** The site id the user typed, sent as "id". */
    var siteName: String?
        get() = id
        set(value) { id = value }

    /** The site's display name. */
    var displayName: String?
        get() = name
        set(value) { name = value }

    /** The site's type (its PR number on the add-site form). */
    var prNumber: String?
        get() = type
        set(value) { type = value }

    var siteAddress: String?
        get() = address
        set(value) { address = value }

    /** True for a site the user added, not one from the server's list. */
    var isNew: Boolean?
        get() = isSiteAdded
        set(value) { isSiteAdded = value }

    /** The site's cells, one per technology and sector. */
    var technologies: List<SurveyCell>?
        get() = cells
        set(value) { cells = value }

    /** The site's cells with their photos, as the image upload reads them. */
    val points: List<SurveyCell>?
        get() = cells

    /** When the site was added or its survey started. */
    var timestamp: Long?
        get() = startTime
        set(value) { startTime = value }

    var category: String?
        get() = feedbackCategory
        set(value) { feedbackCategory = value }

    var comment: String?
        get() = comments
        set(value) { comments = value }

    /** The user's notes on the site (the comments), as the cell list resumes them. */
    var notes: String?
        get() = comments
        set(value) { comments = value }

    /** The feedback category text the user rated the site with, as the cell list resumes it. */
    var score: String?
        get() = feedbackCategory
        set(value) { feedbackCategory = value }

    /** Whether the survey was finished (false while it is paused). */
    var isCompleted: Boolean?
        get() = completed
        set(value) { completed = value }
}
