/*
 * Maps a fixed set of integer kinds to small pieces of Compose UI, mostly button labels, card
 * titles and card bodies, so each piece can be passed around as a value and rendered later. The
 * constructor is private, so only the named companion instances exist. Calling one runs invoke,
 * which picks a branch by kind. Only kinds 1, 3 and 9 read the scope argument, casting it to the
 * receiver their branch needs. Every other kind ignores it, so null is accepted there.
 */
package app.sitetest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R
import map.SectorsScope
import sitedetails.SiteDetailsBottomSection
import sitedetails.SiteDetailsLeftSection
import sitedetails.SiteDetailsRightSection
import sitedetails.SiteDetailsTopSection
import speedtest.resultCard
import app.theme.LayoutDimens

/**
 * The kind is the only state and selects the branch in invoke; each companion instance holds a
 * distinct kind from 0 to 29.
 */
class ComposableContent private constructor(private val kind: Int) {
    companion object {
        val SPEED_TEST_CARD = ComposableContent(0)
        val CALL_TEST_CARD = ComposableContent(1)
        val LOCATION_PUCK = ComposableContent(2)
        val SECTORS = ComposableContent(3)
        val YES_BUTTON = ComposableContent(4)
        val NO_BUTTON = ComposableContent(5)
        val CANCEL_TEST_BUTTON = ComposableContent(6)
        val CONTINUE_BUTTON = ComposableContent(7)
        val LOCATION_PUCK_ALT = ComposableContent(8)
        val SECTORS_ALT = ComposableContent(9)
        val TEST_SITE_BUTTON = ComposableContent(10)
        val ADD_CELL_BUTTON = ComposableContent(11)
        val TEST_SITE_BUTTON_ALT = ComposableContent(12)
        val ADD_SITE_DETAILS_CARD = ComposableContent(13)
        val SAVE_BUTTON = ComposableContent(14)
        val LOCATION_PUCK_ALT_2 = ComposableContent(15)
        val SECTORS_ALT_2 = ComposableContent(16)
        val SITES_PLACEHOLDER = ComposableContent(17)
        val SITE_ADD_INSTRUCTION_CARD = ComposableContent(18)
        val NEXT_BUTTON = ComposableContent(19)
        val ELEVATED_CARD_ALT = ComposableContent(20)
        val CUSTOM_TEST_SCRIPT_BUTTON = ComposableContent(21)
        val DISMISS_BUTTON = ComposableContent(22)
        val ANIMATED_VISIBILITY_CONTENT = ComposableContent(23)
        val DISCARD_CHANGES_BUTTON = ComposableContent(24)
        val DISMISS_TEXT_BUTTON = ComposableContent(25)
        val DELETE_BUTTON = ComposableContent(26)
        val CUSTOM_TEST_SCRIPT_ITEM = ComposableContent(27)
        val YES_TEXT_BUTTON = ComposableContent(28)
        val NO_TEXT_BUTTON = ComposableContent(29)
    }

    /**
     * As an operator, an instance is called like a function, for example
     * CALL_TEST_CARD(columnScope), and it must run inside composition because it emits UI.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> Text(stringResource(R.string.title_speed_test), modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
            // The caller must pass a ColumnScope here, or the cast throws ClassCastException; that
            // receiver is what makes align available.
            1 -> with(scope as ColumnScope) {
                Text(stringResource(R.string.title_call_test), modifier = Modifier.fillMaxWidth().padding(16.dp).align(Alignment.CenterHorizontally), textAlign = TextAlign.Center)
            }
            // These kinds emit nothing, as do 15 and 16.
            2, 8 -> {}
            // Kinds 3 and 9 need a SectorsScope and share the same drawing, with DrawBody always
            // emitted before DrawOverlay.
            3, 9 -> with(scope as SectorsScope) {
                DrawBody()
                DrawOverlay()
            }
            4 -> Text(stringResource(R.string.action_yes))
            5 -> Text(stringResource(R.string.action_no))
            6 -> Text(stringResource(R.string.cancel_test))
            7 -> Text(stringResource(R.string.action_continue))
            // Same label as kind 12, which keeps the default text style.
            10 -> Text(stringResource(R.string.site_test_site), style = MaterialTheme.typography.l)
            11 -> Text(stringResource(R.string.site_add_cell))
            12 -> Text(stringResource(R.string.site_test_site))
            13 -> {
                Column(modifier = Modifier.padding(LayoutDimens.paddingLarge)) {
                    Text(stringResource(R.string.site_add_details), style = MaterialTheme.typography.j)
                    SiteDetailsTopSection()
                    // Both sections take weight 1f, so they split the width left after the 8 dp
                    // spacer equally: in a 328 dp wide row each gets 160 dp.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        SiteDetailsLeftSection(Modifier.weight(1f))
                        Spacer(Modifier.width(8.dp))
                        SiteDetailsRightSection(Modifier.weight(1f))
                    }
                    SiteDetailsBottomSection()
                }
            }
            14 -> Text(stringResource(R.string.action_save))
            15 -> {}
            16 -> {}
            17 -> {
                // The Sites receiver is always null, so this content fails when invoked.
                throw NullPointerException()
            }
            18 -> Text(stringResource(R.string.site_add_new_instruction), modifier = Modifier.padding(LayoutDimens.paddingLarge), style = MaterialTheme.typography.j)
            19 -> Text(stringResource(R.string.action_next))
            20 -> {
                Row {
                    // With one weighted child the card spans the whole row, and the padding
                    // applied after weight insets it by 12 dp on every side.
                    resultCard(modifier = Modifier.weight(1f).padding(12.dp), title = "Download", message = "Unknown Error")
                }
            }
            21 -> Text(stringResource(R.string.create_custom_test_script))
            // Kinds 22 and 25 render the same literal text.
            22 -> Text("Dismiss")
            23 -> {
                // The padding leaves 4 dp above the divider.
                Box(modifier = Modifier.padding(top = 4.dp)) {
                    HorizontalDivider()
                }
            }
            24 -> Text("Discard Changes")
            25 -> Text("Dismiss")
            26 -> Text("Delete")
            27 -> Text(stringResource(R.string.custom_test_script_choose_test), style = MaterialTheme.typography.f)
            // Kind 28 repeats kind 4. The else branch below covers kind 29, and because the
            // constructor is private no other kind can reach it.
            28 -> Text(stringResource(R.string.action_yes))
            else -> Text(stringResource(R.string.action_no))
        }
    }
}
