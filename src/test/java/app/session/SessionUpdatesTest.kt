package app.session

import androidx.test.core.app.ApplicationProvider
import app.cellinfo.ConnectionLabelFormatter
import app.cellinfo.formatSessionPeriod
import com.bralatro.timesyncapi.BralatroTime
import com.bralatro.surveyor.main.SurveyorApplication
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner

/** The session that each resume and pause of the main screen continues or starts. */
@RunWith(AppTestRunner::class)
class SessionUpdatesTest {
    @Test
    fun aSessionContinuedAtAResumeRunsToThePauseHoweverLongTheAppWasOnScreen() = runBlocking(Dispatchers.IO) {
        val database = ApplicationProvider.getApplicationContext<SurveyorApplication>().database
        val dao = database.sessionDao()
        val minute = 60_000L
        val timeout = 15 * minute
        val start = 1_700_000_000_000L
        // The day before's session, then today's, the latest.
        val dayBefore = start - 24 * 60 * minute
        SessionUpdates.update(dao, SessionTimeRange(dayBefore, dayBefore + 30 * minute), timeout, false)
        SessionUpdates.update(dao, SessionTimeRange(start, start + 30 * minute), timeout, false)
        // The app starts again 10 minutes after the session's end, which it continues; the user stays 20 minutes.
        val resume = start + 40 * minute
        SessionUpdates.update(dao, SessionTimeRange(resume, resume), timeout, false)
        SessionUpdates.update(dao, SessionTimeRange(resume, resume + 20 * minute), timeout, false)
        val sessions = database.query("SELECT start_time, end_time FROM session_table", arrayOf())
            .use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) to c.getLong(1) } }
        assertEquals(listOf(dayBefore to dayBefore + 30 * minute, start to resume + 20 * minute), sessions)
    }

    @Test
    fun aReturnWhileTheCaptureServiceRunsContinuesTheSessionHoweverLongTheAppWasAway() = runBlocking(Dispatchers.IO) {
        val database = ApplicationProvider.getApplicationContext<SurveyorApplication>().database
        val minute = 60_000L
        val start = 1_700_000_000_000L
        SessionUpdates.update(database.sessionDao(), SessionTimeRange(start, start + 30 * minute), 15 * minute, false)
        // An hour away while the service went on measuring: the return (the service bound) continues the session.
        val back = start + 90 * minute
        SessionUpdates.update(database.sessionDao(), SessionTimeRange(back, back), 15 * minute, true)
        val sessions = database.query("SELECT start_time, end_time FROM session_table", arrayOf())
            .use { c -> List(c.count) { c.moveToPosition(it); c.getLong(0) to c.getLong(1) } }
        assertEquals(listOf(start to back), sessions)
    }

    /** In the map's session list the current session runs until now, though it was last stored minutes ago. */
    @Test
    fun theOngoingSessionLastsUntilNow() {
        val now = BralatroTime.currentTimeMillis()
        assertEquals("Ongoing, 1h 30m", ConnectionLabelFormatter.label(now - 90 * 60_000L, now - 60 * 60_000L, true))
        assertEquals("30m", ConnectionLabelFormatter.label(now - 90 * 60_000L, now - 60 * 60_000L, false))
    }

    @Test
    fun aSessionPastMidnightShowsTheDayItEnds() {
        val start = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 23, 30) }.timeInMillis
        assertEquals("23:30 - 23:55", formatSessionPeriod(start, start + 25 * 60_000L, false))
        assertEquals("23:30 - 18 Dec 00:40", formatSessionPeriod(start, start + 70 * 60_000L, false))
    }
}
