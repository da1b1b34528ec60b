package clicks

import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import survey.db.SurveyCell

/**
 * A click on a site screen; [kind] says what it does with the two captured values:
 * 19 removes the cell [second] from the add-site model [first] (a new list, so the cell list shows it),
 * 14 opens the site [second] with the handler [first] (given the site, or nothing if it takes none),
 * any other kind runs the handler [first].
 */
class ClickAction(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            19 -> {
                val model = first as SiteAddDetailsScreenViewModel? ?: return
                model.mutableCells.value = model.mutableCells.value.filterNot { it === second as SurveyCell? }.toMutableList()
            }
            14 -> when (val handler = first) {
                is Function1<*, *> -> (handler as (Any?) -> Any?).invoke(second)
                is Function0<*> -> handler.invoke()
            }
            else -> (first as Function0<*>?)?.invoke()
        }
    }
}
