package app.filter

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import app.cellinfo.ConnectionLabelFormatter
import app.dispatch2.HostActivity
import kotlinx.coroutines.flow.MutableStateFlow

/** The general settings' preference file, as the alert toggles write it. */
val GeneralSettings.preferences3: SharedPreferences
    get() = sharedPreferences

/** Whether the app holds the dialler role, as the role request's result updates it. */
@Suppress("UNCHECKED_CAST")
val GeneralSettings.permissionGranted: MutableStateFlow<Boolean>
    get() = grantedFlow as MutableStateFlow<Boolean>

/** Shows the quick sign-in setup dialog (LoginPreferences.showQuickSignSetup). */
fun LoginPreferences.showSetup(context: Context, activity: HostActivity, sharedPreferences: SharedPreferences) =
    LoginPreferences.showQuickSignSetup(this, context, activity, sharedPreferences)

/** The activity behind a context (unwrapping context wrappers), which hosts the setup dialog. */
fun Context.inspect(): HostActivity {
    var context: Context = this
    while (context !is HostActivity) {
        context = (context as ContextWrapper).baseContext
    }
    return context as HostActivity
}

/** The secure preferences that keep the quick sign-in password and the PIN. */
fun Context.setSharedPreferenceEditor(): SharedPreferences = ConnectionLabelFormatter.getPreferences(this)
