package helpers // helpers.BandInitializer

import android.content.Context
import radio.band.DiallerNotifier

/**
 * The dialler notification's helper (radio.band.DiallerNotifier) under the name SurveyorService
 * gives it when the app holds the dialler role at start.
 */
typealias BandInitializer = DiallerNotifier

/** Posts the dialler's running notification and starts listening for handled calls. */
fun DiallerNotifier.initialize(context: Context) = updateNotification(context)
