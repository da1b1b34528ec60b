package handlers

import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

/** An edit of the site feedback field: kept as the survey's notes while it is at most [maxLength] long. */
class TextChangeHandler(
    private val maxLength: Int,
    private val model: SiteCellListScreenViewModel?,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= maxLength) {
            model?.notesState?.value = text
        }
    }
}
