package app.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import de.AlertDialogState
import kotlinx.coroutines.launch

/**
 * A click over three captured values; [kind] says what it does. 25 (the add-site map's Next, over the
 * map's model, the activity's alert dialog and a context): the place picked last (the model's
 * selectedLocation) is handed on again, so the screen, which collects the model's map events, opens
 * the details form there; with no place picked yet the alert asks for one.
 */
class TripleLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                val model = first as SiteAddMapScreenViewModel? ?: return
                val alerts = second as AlertDialogState?
                val context = third as Context?
                val picked = model.selectedLocation.replayCache.lastOrNull()
                if (picked != null) {
                    model.viewModelScope.launch { model.selectedLocation.emit(picked) }
                } else if (alerts != null && context != null) {
                    alerts.show(context.getString(R.string.site_add_new_title), context.getString(R.string.site_add_new_instruction))
                }
            }
        }
    }
}
