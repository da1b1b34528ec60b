package dialog

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface

/**
 * The positive button of the "clear app data" confirmation (kind 3, the only kind used): clears
 * all of the app's data (files, databases, preferences), as the settings' clear-data row asks.
 */
class ClearDataListener(
    val kind: Int,
    val context: Context,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }
}
