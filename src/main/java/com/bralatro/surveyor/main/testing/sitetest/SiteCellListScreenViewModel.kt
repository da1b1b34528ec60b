package com.bralatro.surveyor.main.testing.sitetest

import android.content.Context
import androidx.lifecycle.ViewModel
import app.activity.ContextActivities
import app.base.FirebaseEventLogger
import app.firebase.CrashlyticsComponent
import app.identity.Identifiers
import app.measurement.CollectionQueries
import app.measurement.Survey
import app.notifications.SurveyNotifier
import app.session.ActivityStateHolder
import app.session.SessionRepository
import app.sites.Site
import app.sites.SiteCache
import app.sites.SiteCell
import app.sites.TenancyItem
import app.sitetest.SiteCellMarker
import app.sitetest.SiteSaver
import survey.db.SiteDetails
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.timesyncapi.BralatroTime
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.TimeZone
import app.measurement.upload
import androidx.compose.runtime.mutableStateOf

class SiteCellListScreenViewModel(
    tenancySource: SiteCache,
    surveySiteRepo: SiteCellMarker,
    collectionRepo: CollectionQueries,
    sessionRepo: ActivityStateHolder
) : ViewModel() {

    private val sessionSource: TenancyItem = tenancySource
    val surveySiteRepo = surveySiteRepo as SiteSaver
    val collectionRepo = collectionRepo
    private val sessionRepo = sessionRepo

    var collectionJob: Job? = null

    var siteName: String? = null
    var cellName: String? = null

    private val _selectedSite = MutableStateFlow<Site?>(null)
    val selectedSite = _selectedSite.asStateFlow()

    private val _sites = MutableStateFlow<List<SiteCell>?>(null)
    val sites = _sites.asStateFlow()

    val dispatcher = Dispatchers.IO

    // Feedback vars

    private val _feedbackCategory = MutableStateFlow<String?>(null)
    val feedbackCategory = _feedbackCategory.asStateFlow()

    private val _feedback = MutableStateFlow<String?>(null)
    val feedback = _feedback.asStateFlow()

    private val _rating = MutableStateFlow(-1)
    val rating = _rating.asStateFlow()

    private val _showFlag = MutableStateFlow(false)
    val showFlag = _showFlag.asStateFlow()

    private val _saving = MutableStateFlow(false)
    val saving = _saving.asStateFlow()

    private val _emptyError = MutableStateFlow(false)
    val emptyError = _emptyError.asStateFlow()

    /** The empty-survey error flag, as the screen's flag actions (SiteCellFlagAction) set and clear it. */
    val errorState get() = _emptyError

    /** Whether the feedback flag is shown, as the screen's flag actions clear it. */
    val ratingState get() = _showFlag

    private var startTime: Long = -1

    // The survey state under the names the cell list's loader (SiteCellDataLoader) uses: the
    // survey being run, its notes, the chosen feedback category (index and text), the site's
    // cells, the survey's start marker (-1 until a survey is loaded) and the sites it is read from.
    val siteListState get() = _activeSurveySite
    val notesState get() = _feedback
    val categoryIndexState get() = _rating
    val scoreState get() = _feedbackCategory
    val cellsState get() = _sites
    var startTimeMillis: Long
        get() = startTime
        set(value) { startTime = value }
    val siteRepository: SiteCache = tenancySource

    /** The cell the user picked to test next; set before the start confirmation is shown. */
    var selectedCellId: String? = null

    /** Whether the confirmation to start testing [selectedCellId] is showing. */
    val showConfirmation = MutableStateFlow(false)

    /** The position of the cell chosen in the cell picker (-1 until one is chosen). */
    val selectedCellIndex = mutableIntStateOf(-1)

    /** Whether the dialog that leads to taking the site's photo is showing; taking the photo closes it. */
    val dialogVisible = mutableStateOf(false)

    private val _activeSurveySite = MutableStateFlow<SiteDetails?>(null)
    val activeSurveySite = _activeSurveySite.asStateFlow()

    var isFirstRun = true
    private val initTime = BralatroTime.currentTimeMillis()

    override fun onCleared() {
        collectionJob?.cancel()
    }

    suspend fun saveSiteSurvey(context: Context, completed: Boolean): String? {
        // The main activity is notified before any saving; if it is not found this step is skipped
        // silently.
        ContextActivities.findMainActivity(context)?.notifyConnectionChanged(false, true)

        // Collection is stopped first so no new points are added while the survey is being
        // finalised.
        collectionJob?.cancel()

        val activeSurveySite = activeSurveySite.value
        if (activeSurveySite != null) {
            val ratingValue = rating.value
            // -1 means no rating was chosen; otherwise the rating indexes the categories array and
            // must be within its bounds.
            if (ratingValue != -1) {
                activeSurveySite.category =
                    context.resources.getStringArray(R.array.site_test_feedback_categories)[ratingValue]
            }
            activeSurveySite.comment = feedback.value

            activeSurveySite.completed = completed

            // Get the endTime for the test
            val currentTime = BralatroTime.currentTimeMillis()
            activeSurveySite.endTime = currentTime

            // Calculate the difference between the endTime and the start of the survey...
            val duration = ((activeSurveySite.duration ?: 0L) +
                    (activeSurveySite.endTime ?: 0L)) -
                    Math.max(activeSurveySite.startTime ?: 0L, initTime)

            // ...then set the duration
            activeSurveySite.duration = duration

            // An unfinished test is kept in the site repository, a completed one is uploaded
            if (!completed) {
                (surveySiteRepo as SiteSaver).save(activeSurveySite)
            } else {
                // Remove any cells without points and add the survey
                activeSurveySite.cells = activeSurveySite.cells?.filter {
                    // Cells whose points are null or empty are dropped, so only cells with
                    // measurements are uploaded.
                    if (it.points?.isNotEmpty() != true) {
                        return@filter false
                    }
                    true
                }

                val survey = Survey()
                survey.uid = Identifiers.generateUid()
                survey.type = "site"
                // Throws ClassCastException if the session holder is not a SessionRepository.
                survey.sessionId = (sessionRepo as SessionRepository).sessionId
                // A missing tenancy id is stored as 0.
                survey.tenancyId = Identifiers.getTenancyId(context) ?: 0
                survey.timeOffset =
                    TimeZone.getDefault().getOffset(BralatroTime.currentTimeMillis())
                survey.duration = activeSurveySite.duration
                survey.startTime = activeSurveySite.startTime
                survey.endTime = activeSurveySite.endTime
                survey.site = activeSurveySite

                val userCollectionRepo = CrashlyticsComponent.getDatabase(context)
                userCollectionRepo.upload(survey)

                // Notify that a new survey has been uploaded.
                val notifier = SurveyNotifier(context)
                notifier.show(true)

                (surveySiteRepo as SiteSaver).database.deleteSite(activeSurveySite.rowId)
                FirebaseEventLogger.logEvent("site_survey_finished")

                // Only a completed survey yields an id; an unfinished save and a missing active
                // site both return null.
                return survey.uid
            }

            return null
        } else {
            return null
        }
    }

}
