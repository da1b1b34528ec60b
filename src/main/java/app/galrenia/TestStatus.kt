package app.galrenia

import com.bralatro.surveyor.main.MainActivity

/**
 * The test-status update of the main activity under the name the GalreNia finish callback uses:
 * the same as notifyConnectionChanged (null leaves the connection state as it is).
 */
fun MainActivity.updateTestStatus(connected: Boolean?, notifyUser: Boolean) =
    notifyConnectionChanged(connected, notifyUser)
