package app.cellinfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A session's date as the sessions screens show it ("13 Dec 2026", in UK English on any phone, as
 * the session list's rows); withTime adds the start's hours and minutes.
 */
fun formatSessionDate(time: Long, withTime: Boolean): String {
    val pattern = if (withTime) "d MMM yyyy HH:mm" else "d MMM yyyy"
    return SimpleDateFormat(pattern, Locale.UK).format(Date(time))
}

/** A session's period ("09:15 - 10:40"); the current session runs to "now". */
fun formatSessionPeriod(startTime: Long, endTime: Long, isCurrent: Boolean): String =
    ConnectionLabelFormatter.formatLabel(startTime, endTime, isCurrent)
