@file:JvmName("SecurePreferences")

package app.cellinfo

import android.content.Context
import android.content.SharedPreferences

/** The secure preferences that keep the quick sign-in credentials and the PIN. */
fun Context.getSecurePreferences(): SharedPreferences = ConnectionLabelFormatter.getPreferences(this)
