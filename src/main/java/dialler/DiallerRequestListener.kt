package dialler

import android.content.Context
import android.content.DialogInterface
import app.compose.lambdas.l_2
import kotlin.jvm.internal.x_2

/**
 * The "request dialler" button of the missing-dialler dialog (CrashlyticsComponent
 * .checkDiallerAvailable): asks the user, through [launcher], to make this app the default dialler
 * and closes the dialog. The answer comes back to the launcher's callback; until then [result]
 * stays unanswered (null).
 */
class DiallerRequestListener(
    private val context: Context,
    private val launcher: l_2,
    private val result: x_2
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        result.w = null
        com.google.crypto.tink.internal.u_2.o0(context, mutableListOf<Any?>(), launcher, null)
        dialog.dismiss()
    }
}
