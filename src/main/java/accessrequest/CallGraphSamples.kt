package accessrequest

import app.calltest.SpeedGraphChart
import com.bralatro.timesyncapi.BralatroTime

// The call test graph's samples as the site cell test's result callback (ScreenCallback, case 3)
// adds them: each point is placed at the time elapsed since the test started. The series are those
// SpeedGraphChart.setupChart builds: 0-3 the technologies, 4 Answered, 5 Tech Change, 6 Ended,
// 7 Error.

/** The call was answered: a point on the "Answered" series. */
fun SpeedGraphChart.addAnsweredSample(value: Float, startTimeMillis: Long) =
    SpeedGraphChart.addAnsweredSample(this, value, startTimeMillis, null, 4)

/** The call ended: a point on the "Ended" series. */
fun SpeedGraphChart.addErrorSample(value: Float, startTimeMillis: Long) =
    SpeedGraphChart.addEndedSample(this, value, startTimeMillis, null, 4)

/** The call was dropped: a point on the "Error" series. */
fun SpeedGraphChart.addDroppedSample(value: Float, startTimeMillis: Long) {
    val elapsedMillis = BralatroTime.currentTimeMillis() - startTimeMillis
    (chart.data as m7.f_2).a(m7.e_2(elapsedMillis / 1000.0f, value), 7)
}

/** The signal on the call's technology ("nr", "lte", "umts" or "gsm"; others add nothing). */
fun SpeedGraphChart.addTechnologySample(value: Float, technology: String?, startTimeMillis: Long) =
    SpeedGraphChart.addTechnologySample(this, value, technology, startTimeMillis, null, 8)
