/*
 * Packs thirty small three-argument function objects into one class, where the constructor integer
 * picks which body invoke runs and the companion holds one shared instance per integer. Variants 0
 * to 3 edit a Compose SlotWriter, variant 5 clamps a snap target index and variant 4 does nothing.
 * Every other variant reads its arguments as a scope or value, a Composer and change flags, and
 * forwards them to a composable body. Each composable helper then switches on the same variant to
 * choose the text, icon or layout it emits. The suppression lets the file reach Compose runtime
 * members such as SlotWriter and ComposableLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.removeCurrentGroup
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperLayoutInfo
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.MapFabItem
import map.SectorsScope
import theme.Dimens

/**
 * Several three-argument lambdas sharing one class; [variant] selects which body runs.
 * Each companion instance stands for one of them.
 */
@OptIn(ExperimentalSnapperApi::class)
internal class SwitchingLambda(private val variant: Int) :
    Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?>
{
    /**
     * Returns the clamped index for variant 5 and Unit for every other variant. Each branch casts
     * its arguments to the types that variant expects, so arguments of other types fail with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            // The slot variants share one argument order: applier, slot writer, remember manager.
            // ApplySlots switches on the variant again to choose the operation.
            0, 1, 2, 3 -> ApplySlots(p1 as Applier<*>, p2 as SlotWriter, p3 as RememberManager)
            // Accepts any three arguments, emits nothing and falls through to return Unit.
            4 -> {}
            5 -> {
                val layoutInfo = p1 as SnapperLayoutInfo
                val currentIndex = (p2 as Number).toInt()
                val targetIndex = (p3 as Number).toInt()
                // Limits the move to one item either side of the current index, then to the valid
                // item range. For example, current 3 and target 7 with 10 items gives 4 in 2..4,
                // and 4 stays 4 in 0..9. Current 0 and target -5 gives -1, then 0. With zero items
                // the second range is 0..-1, which coerceIn rejects with IllegalArgumentException.
                return targetIndex
                    .coerceIn(currentIndex - 1, currentIndex + 1)
                    .coerceIn(0, layoutInfo.totalItemsCount - 1)
            }
            // Row-scoped button labels. Here p2 and p3 are the Composer and the change flags that
            // invokeComposable hands to the composable body.
            6, 7, 9, 15, 18, 19, 20, 21, 26 ->
                invokeComposable<RowScope>({ ButtonContent(it) }, p1 as RowScope, p2, p3)
            // The Boolean argument is cast but not passed on, because MapFabContent takes no
            // parameters.
            8, 14 -> invokeComposable<Boolean>({ MapFabContent() }, p1 as Boolean, p2, p3)
            10, 25, 27, 28 -> invokeComposable<ColumnScope>({ CardContent(it) }, p1 as ColumnScope, p2, p3)
            // The string argument is the label text itself, passed through unchanged.
            11 -> invokeComposable<String>({ LabelContent(it) }, p1 as String, p2, p3)
            // Variant 12 draws sector content and variant 16 emits nothing. Both still need the
            // SectorsScope cast to succeed.
            12, 16 -> invokeComposable<SectorsScope>({ SectorsContentBody(it) }, p1 as SectorsScope, p2, p3)
            13, 17 -> invokeComposable<AnimatedVisibilityScope>(
                { AnimatedVisibilityBody(it) },
                p1 as AnimatedVisibilityScope,
                p2,
                p3,
            )
            // Lazy list rows: a spacer or one of two empty-list messages, chosen in
            // LazyItemContent.
            22, 23, 24 -> invokeComposable<LazyItemScope>({ LazyItemContent(it) }, p1 as LazyItemScope, p2, p3)
            else -> invokeComposable<ColumnScope>({ CardContent(it) }, p1 as ColumnScope, p2, p3)
        }
        // Reached by every variant except 5, which returns early.
        return Unit
    }

    // A composable lambda is compiled into a ComposableLambda, whose invoke also takes the composer and the change
    // flags (a cast to one function arity refuses it, as it is each arity at once).
    private fun <T> invokeComposable(body: @Composable (T) -> Unit, argument: T, composer: Any?, changed: Any?) {
        (body as ComposableLambda).invoke(argument, composer as Composer, (changed as Number).toInt())
    }

    /**
     * The applier argument is accepted only to match the shared signature. The variant alone
     * selects the slot operation, and only variant 0 passes rememberManager on.
     */
    private fun ApplySlots(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        when (variant) {
            // The extension takes the manager so that remembered values inside the removed group
            // are reported to it.
            0 -> slots.removeCurrentGroup(rememberManager)
            1 -> slots.reset()
            // The else branch below covers variant 3 and calls ensureStarted with index 0.
            2 -> slots.skipToGroupEnd()
            else -> slots.ensureStarted(0)
        }
    }

    @Composable
    private fun AnimatedVisibilityBody(scope: AnimatedVisibilityScope) {
        // Variant 13 and every other variant reach the same VisibilityContent call, and the scope
        // is not forwarded to it.
        when (variant) {
            13 -> VisibilityContent()
            else -> VisibilityContent()
        }
    }

    @Composable
    private fun ButtonContent(scope: RowScope) {
        // Each label variant reads a string resource, so the text follows the device locale. The
        // else branch repeats variant 6 and is the one that variant 26 reaches.
        when (variant) {
            6 -> Text(text = stringResource(R.string.action_retry))
            7 -> Text(text = stringResource(R.string.silent_sign_in_offline_mode))
            // Only the Skip label is bold.
            9 -> Text(text = stringResource(R.string.action_skip), fontWeight = FontWeight.Bold)
            15 -> Text(text = stringResource(R.string.action_next))
            18 -> Text(text = stringResource(R.string.action_next))
            19 -> Text(text = stringResource(R.string.action_finish))
            // Variants 20 and 21 emit a whole row rather than a single Text.
            20 -> BrowserYesBody()
            21 -> BrowserNoBody()
            else -> Text(text = stringResource(R.string.action_retry))
        }
    }

    @Composable
    private fun CardContent(scope: ColumnScope) {
        // The else branch, the camera prompt, serves variant 29 and any variant not listed in
        // invoke's other branches.
        when (variant) {
            10 -> Text(
                text = "Live",
                modifier = Modifier.padding(horizontal = Dimens.spacing),
                maxLines = 1,
            )
            // Fixed English text rather than a string resource, so it is not localized.
            25 -> Text(
                text = "This menu can only be seen in non-release (debug) builds or when BuildInspector is installed!",
                modifier = Modifier.padding(16.dp),
                fontStyle = FontStyle.Italic,
            )
            27 -> Text(text = "You must select an image.")
            28 -> Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Weights 1, 0.5 and 1 split the free height around the text and icon. With 250 dp
                // free, that gives 100 dp above, 50 dp between and 100 dp below. Weight is
                // available because the Column content runs in ColumnScope.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = stringResource(R.string.building_floor_plan_open_gallery))
                Spacer(modifier = Modifier.weight(0.5f))
                Icon(
                    painter = painterResource(R.drawable.ic_home_storage),
                    contentDescription = "Open Gallery",
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            else -> Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Same 1, 0.5, 1 spacing as the gallery layout, with the camera string and icon
                // instead.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = stringResource(R.string.building_floor_plan_open_camera))
                Spacer(modifier = Modifier.weight(0.5f))
                Icon(
                    painter = painterResource(R.drawable.ic_photo_camera),
                    contentDescription = "Open Camera",
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    @Composable
    private fun LabelContent(text: String) {
        // The full-width Box gives the label the whole row to center in.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The end padding is applied after alignment, so the padded box is centered and the
            // visible text sits 4 dp left of true center.
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center).padding(end = 8.dp),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    @Composable
    private fun SectorsContentBody(scope: SectorsScope) {
        // Only variant 12 draws anything. Variant 16 and all others emit nothing inside the
        // sectors scope.
        when (variant) {
            12 -> {
                // Both calls are extensions on SectorsScope, so they need the scope received from
                // invoke.
                scope.SectorArcs()
                scope.SectorLabels()
            }
            else -> {}
        }
    }

    @Composable
    private fun LazyItemContent(scope: LazyItemScope) {
        // The else branch serves variant 24 and any other variant that reaches this helper.
        when (variant) {
            22 -> Spacer(modifier = Modifier.padding(Dimens.spacing))
            23 -> EmptyListMessage("No results found")
            else -> EmptyListMessage("No surveys have been performed")
        }
    }

    @Composable
    private fun MapFabContent() {
        // Both branches emit the same two items with no-op click handlers and an unselected state,
        // so variants 8 and 14 render identically.
        when (variant) {
            8 -> {
                MapFabItem(
                    text = stringResource(R.string.map_fab_view_test_list),
                    icon = R.drawable.ic_baseline_menu_24,
                    contentDescription = null,
                    onClick = {},
                    selected = false,
                )
                MapFabItem(
                    text = stringResource(R.string.map_fab_display_settings),
                    icon = R.drawable.ic_tune,
                    contentDescription = null,
                    onClick = {},
                    selected = false,
                )
            }
            else -> {
                MapFabItem(
                    text = stringResource(R.string.map_fab_view_test_list),
                    icon = R.drawable.ic_baseline_menu_24,
                    contentDescription = null,
                    onClick = {},
                    selected = false,
                )
                MapFabItem(
                    text = stringResource(R.string.map_fab_display_settings),
                    icon = R.drawable.ic_tune,
                    contentDescription = null,
                    onClick = {},
                    selected = false,
                )
            }
        }
    }

    @Composable
    private fun BrowserYesBody() {
        // Puts the Yes label and a 16 dp browser icon side by side, separated by Dimens.spacing
        // and centered vertically.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(text = stringResource(R.string.action_yes))
                Icon(
                    painter = painterResource(R.drawable.ic_open_in_browser),
                    contentDescription = "Open in Browser",
                    modifier = Modifier.size(16.dp).width(IntrinsicSize.Min),
                )
            },
        )
    }

    @Composable
    private fun BrowserNoBody() {
        // Has the same arrangement as BrowserYesBody so the Yes and No buttons line up, but shows
        // only the No label.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                Text(text = stringResource(R.string.action_no))
            },
        )
    }

    /**
     * Holds one shared instance per variant, 0 through 29. Callers reuse these objects instead of
     * constructing new ones, so an alias and its constant refer to the same object.
     */
    companion object {
        @JvmField val REMOVE_CURRENT_GROUP = SwitchingLambda(0)
        @JvmField val RESET_SLOTS = SwitchingLambda(1)
        @JvmField val SKIP_TO_GROUP_END = SwitchingLambda(2)
        @JvmField val START_ROOT_GROUP = SwitchingLambda(3)
        @JvmField val EMPTY_CONTENT = SwitchingLambda(4)
        @JvmField val SNAP_INDEX = SwitchingLambda(5)
        @JvmField val RETRY_BUTTON_TEXT = SwitchingLambda(6)
        @JvmField val OFFLINE_MODE_BUTTON_TEXT = SwitchingLambda(7)
        @JvmField val MAP_FAB_MENU = SwitchingLambda(8)
        @JvmField val SKIP_BUTTON_TEXT = SwitchingLambda(9)
        @JvmField val LIVE_CARD_CONTENT = SwitchingLambda(10)
        @JvmField val CENTERED_LABEL = SwitchingLambda(11)
        @JvmField val SECTORS_CONTENT = SwitchingLambda(12)
        @JvmField val ANIMATED_VISIBILITY_CONTENT = SwitchingLambda(13)
        @JvmField val MAP_FAB_MENU_ALT = SwitchingLambda(14)
        @JvmField val NEXT_BUTTON_TEXT = SwitchingLambda(15)
        @JvmField val EMPTY_SECTORS_CONTENT = SwitchingLambda(16)
        @JvmField val ANIMATED_VISIBILITY_CONTENT_ALT = SwitchingLambda(17)
        @JvmField val NEXT_BUTTON_TEXT_ALT = SwitchingLambda(18)
        @JvmField val FINISH_BUTTON_TEXT = SwitchingLambda(19)
        @JvmField val YES_BUTTON_CONTENT = SwitchingLambda(20)
        @JvmField val NO_BUTTON_CONTENT = SwitchingLambda(21)
        @JvmField val SPACER_ITEM = SwitchingLambda(22)
        @JvmField val NO_RESULTS_ITEM = SwitchingLambda(23)
        @JvmField val NO_SURVEYS_ITEM = SwitchingLambda(24)
        @JvmField val DEBUG_MENU_NOTICE = SwitchingLambda(25)
        @JvmField val RETRY_BUTTON_TEXT_ALT = SwitchingLambda(26)
        @JvmField val SELECT_IMAGE_ERROR = SwitchingLambda(27)
        @JvmField val OPEN_GALLERY_CONTENT = SwitchingLambda(28)
        @JvmField val OPEN_CAMERA_CONTENT = SwitchingLambda(29)

        // The names the Java key holders read the same instances under.
        @JvmField val RetryButton = RETRY_BUTTON_TEXT
        /**
         * Despite its name, this alias is variant 7, the offline-mode sign-in label.
         */
        @JvmField val AlternateContent = OFFLINE_MODE_BUTTON_TEXT
        @JvmField val liveCard = LIVE_CARD_CONTENT
        @JvmField val textLabel = CENTERED_LABEL
        @JvmField val NextButton = NEXT_BUTTON_TEXT
        @JvmField val YesButton = YES_BUTTON_CONTENT
        @JvmField val NoButton = NO_BUTTON_CONTENT
        /**
         * Variant 25, the italic notice text.
         */
        @JvmField val DebugCard = DEBUG_MENU_NOTICE
    }
}
