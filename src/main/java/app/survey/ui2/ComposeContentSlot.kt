/*
 * Supplies small composable bodies for other code to pass as slot lambdas: button labels and
 * icons, instruction and empty-state card text, chart legend rows and one animated card. Each
 * shared instance in the companion carries a fixed index. Drawing routes on that index twice:
 * first to cast the incoming scope to the type that index needs, then to pick the exact content.
 * The three-argument invoke forwards to the one-argument draw, which calls renderButton for row
 * slots or renderContent for column slots, or builds the card itself.
 */
package app.survey.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.Dimens as LayoutDimens
import apptext.AppText
import cardslots.CardContentSlot
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * Shared content for button, card, chart and animated-visibility slots.
 * Each instance draws the content selected by its index. It is also the composable lambda block
 * (scope, composer, changed) that the holders of composable lambdas (ProfileKeys, ThemeTokens, ...)
 * hand to the Compose runtime, which calls it with the slot's scope.
 */
class ComposeContentSlot(private val index: Int) : (Any?, Composer, Int) -> Unit {
    companion object {
        /**
         * Each field owns one index from 0 to 29, and that index alone decides what it draws. For
         * example, okTextButton (1) shows the action_ok string inside a RowScope, and
         * strengthChart2 (24) reaches the else branch of renderContent.
         */
        @JvmField val saveFloorButton = ComposeContentSlot(0)
        @JvmField val okTextButton = ComposeContentSlot(1)
        @JvmField val dismissTextButton = ComposeContentSlot(2)
        @JvmField val strengthInstructionsCard = ComposeContentSlot(3)

        @JvmField val animatedVisibilityContent = ComposeContentSlot(4)
        @JvmField val startRecordingButton = ComposeContentSlot(5)
        @JvmField val noTestScriptCard = ComposeContentSlot(6)
        @JvmField val changeLocationButton = ComposeContentSlot(7)
        @JvmField val cancelIconButton = ComposeContentSlot(8)
        @JvmField val dismissTextButton2 = ComposeContentSlot(9)
        @JvmField val pauseIconButton = ComposeContentSlot(10)
        @JvmField val saveIconButton = ComposeContentSlot(11)

        @JvmField val pauseTextButton = ComposeContentSlot(12)
        @JvmField val dismissTextButton3 = ComposeContentSlot(13)
        @JvmField val finishTextButton = ComposeContentSlot(14)
        @JvmField val stopTextButton = ComposeContentSlot(15)
        @JvmField val cancelTextButton = ComposeContentSlot(16)
        @JvmField val okTextButton2 = ComposeContentSlot(17)

        @JvmField val addFloorButton = ComposeContentSlot(18)
        @JvmField val testPauseButton = ComposeContentSlot(19)
        @JvmField val testFinishButton = ComposeContentSlot(20)
        @JvmField val dismissTextButton4 = ComposeContentSlot(21)

        @JvmField val qualityChart = ComposeContentSlot(22)
        @JvmField val strengthChart = ComposeContentSlot(23)
        @JvmField val strengthChart2 = ComposeContentSlot(24)
        @JvmField val continueButton = ComposeContentSlot(25)
        @JvmField val resumeButton = ComposeContentSlot(26)
        @JvmField val createButton = ComposeContentSlot(27)
        @JvmField val viewPausedButton = ComposeContentSlot(28)

        @JvmField val yesTextButton = ComposeContentSlot(29)
    }

    /** The runtime's call of the block: draws invoke(scope) with the composer and changed mask it passes. */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The scope is dereferenced with !! inside the lambda, so a null scope throws
        // NullPointerException as soon as the body runs, before anything is emitted.
        val body: @Composable () -> Unit = { invoke(scope!!) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The scope must match the index: RowScope for button indices, ColumnScope for 3, 6, 22, 23
     * and 24, and AnimatedVisibilityScope for 4. Any other scope type makes the cast throw
     * ClassCastException.
     */
    @Composable
    @JvmName("draw")
    operator fun invoke(scope: Any) {
        // Delegate to the appropriate @Composable based on index
        when (index) {
            // Indices not listed in any branch, such as 30 or -1, fall to the else branch below
            // and are treated as row buttons.
            0, 2, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 25, 26, 27, 28, 29 ->
                with(scope as RowScope) {
                    renderButton()
                }
            // Index 1 takes the same RowScope and renderButton path as the grouped indices above.
            1 -> with(scope as RowScope) {
                renderButton()
            }
            // The ColumnScope cast is what lets renderContent call
            // align(Alignment.CenterHorizontally) on its text.
            3 -> with(scope as ColumnScope) {
                renderContent()
            }
            6, 22, 23, 24 -> with(scope as ColumnScope) {
                renderContent()
            }
            4 -> with(scope as AnimatedVisibilityScope) {
                // Both paddings come before fillMaxWidth, so the card fills the width that remains
                // inside the horizontal card padding and the bottom item spacing.
                // CardContentSlot.animatedCardContent supplies the card body.
                ElevatedCard(
                    modifier = Modifier
                        .padding(horizontal = LayoutDimens.cardPadding)
                        .padding(bottom = LayoutDimens.itemSpacing)
                        .fillMaxWidth(),
                    content = CardContentSlot.animatedCardContent
                )
            }
            // Index 19 is drawn like the grouped row indices and labelled building_test_pause in
            // renderButton.
            19 -> with(scope as RowScope) {
                renderButton()
            }
            else -> with(scope as RowScope) {
                renderButton()
            }
        }
    }

    @Composable
    fun RowScope.renderButton() {
        // Every index the draw sends here has its own branch except 29, which reaches else and
        // shows action_yes. Any unlisted index that reaches this method also shows action_yes.
        when (index) {
            0 -> Text(stringResource(R.string.building_floor_plan_save_floor))
            1 -> Text(stringResource(R.string.action_ok))
            2 -> Text(stringResource(R.string.action_dismiss))
            // This label and "View Paused" (28) are literal text, so they read the same in every
            // locale. The neighbouring labels come from string resources.
            5 -> Text("Start Recording")
            // Index 7 draws through AppText instead of Text.
            7 -> AppText("Change Location")
            // Each icon button is drawn at 24 dp with a fixed content description, so its size
            // does not depend on the drawable's intrinsic size.
            8 -> Icon(
                painterResource(R.drawable.ic_cancel_circle),
                contentDescription = "Cancel",
                modifier = Modifier.size(24.dp)
            )
            // Indices 2, 9, 13 and 21 all show the same action_dismiss string.
            9 -> Text(stringResource(R.string.action_dismiss))
            // Indices 10 and 11 carry their own content descriptions, so accessibility services
            // announce the pause and save icons by their actions.
            10 -> Icon(
                painterResource(R.drawable.ic_pause_circle),
                contentDescription = "Pause",
                modifier = Modifier.size(24.dp)
            )
            11 -> Icon(
                painterResource(R.drawable.ic_save),
                contentDescription = "Save",
                modifier = Modifier.size(24.dp)
            )
            12 -> Text(stringResource(R.string.action_pause))
            13 -> Text(stringResource(R.string.action_dismiss))
            14 -> Text(stringResource(R.string.action_finish))
            15 -> Text(stringResource(R.string.action_stop))
            16 -> Text(stringResource(R.string.action_cancel))
            17 -> Text(stringResource(R.string.action_ok))
            18 -> Text(stringResource(R.string.building_test_add_floor_level))
            19 -> Text(stringResource(R.string.building_test_pause))
            20 -> Text(stringResource(R.string.building_test_finish))
            21 -> Text(stringResource(R.string.action_dismiss))
            25 -> Text(stringResource(R.string.action_continue))
            26 -> Text(stringResource(R.string.action_resume))
            27 -> Text(stringResource(R.string.action_create))
            28 -> Text("View Paused")
            else -> Text(stringResource(R.string.action_yes))
        }
    }

    @Composable
    fun ColumnScope.renderContent() {
        when (index) {
            // The instructions are centred twice. align centres the text block within the column,
            // and TextAlign.Center centres each wrapped line inside that block.
            3 -> Text(
                stringResource(R.string.building_floor_execution_instructions),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(LayoutDimens.cardPadding),
                textAlign = TextAlign.Center
            )
            // Index 6 uses the smaller itemSpacing padding, not cardPadding, and sets no
            // textAlign.
            6 -> Text(
                "No test script assigned to this floor",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(LayoutDimens.itemSpacing)
            )
            // Each legend row is laid out as a label, a spacer of itemSpacing, and a 30 by 12 dp
            // swatch, all centred vertically.
            22 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Quality (dB)")
                Spacer(Modifier.width(LayoutDimens.itemSpacing))
                // colorResource is composable, so its value is read here before the Canvas. The
                // draw lambda runs outside composition and only captures the resulting colour.
                val color = colorResource(R.color.signal_quality)
                // Legend swatch in the series colour
                Canvas(Modifier.width(30.dp).height(12.dp)) {
                    drawRect(color)
                }
            }
            23 -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Strength (dBm)")
                Spacer(Modifier.width(LayoutDimens.itemSpacing))
                // The strength swatch takes the ambient content colour, so it follows whatever
                // LocalContentColor the enclosing surface provides.
                val color = LocalContentColor.current
                Canvas(Modifier.width(30.dp).height(12.dp)) {
                    drawRect(color)
                }
            }
            else -> {
                // This branch serves index 24 and any index not matched above, and draws the same
                // strength legend as index 23.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Strength (dBm)")
                    Spacer(Modifier.width(LayoutDimens.itemSpacing))
                    val color = LocalContentColor.current
                    Canvas(Modifier.width(30.dp).height(12.dp)) {
                        drawRect(color)
                    }
                }
            }
        }
    }
}
