package dialogs

import android.content.DialogInterface
import kotlin.jvm.internal.x_2

/**
 * A dialog button that answers a check through [result] (a Ref.ObjectRef), one case per [kind]:
 * 1 is the cancel button of the missing-dialler dialog (CrashlyticsComponent.checkDiallerAvailable),
 * which answers false and closes the dialog.
 */
class ResultClickListener(private val kind: Int, private val result: x_2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                result.w = false
                dialog.dismiss()
            }
        }
    }
}
