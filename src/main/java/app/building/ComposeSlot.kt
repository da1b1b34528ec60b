/*
 * Provides fixed pieces of UI as enum constants: dialog titles and messages, labels, icons and two
 * input widgets. Each constant draws exactly one element through its own compose() override.
 * Because the enum also implements (Composer, Int) -> Unit, a constant can be passed directly to
 * code that expects a composable block in that raw form, and invoke bridges the call into
 * compose(). The constants take no parameters and keep no state. Every value they show comes from
 * resources or from the fixed objects they reference.
 */
package app.building

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.i9_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R
import app.navigation.graphs.NavGraphBuilderLambda
import scripts.ScriptPickers
import app.testing2.ValueSelector
import textfield.TitledTextFields
import androidx.compose.material3.n

/**
 * Each constant is a singleton object, so the same instance is reused wherever a slot is passed,
 * and two slots are equal only when they are the same constant.
 */
enum class ComposeSlot : (Composer, Int) -> Unit {

    /**
     * Shares its drawable with iconRightArrow but sets a content description, so screen readers
     * announce it; iconRightArrow passes null and is treated as decorative.
     */
    viewFloorResultIcon {
        @Composable
        override fun compose() {
            Icon(
                painter = painterResource(R.drawable.icon_right_arrow),
                contentDescription = "View Floor Result"
            )
        }
    },

    buildingTestNameHint {
        @Composable
        override fun compose() {
            // stringResource resolves the text during composition, so it follows the current
            // configuration, such as the locale, like every other text slot here.
            Text(text = stringResource(R.string.building_test_name_hint))
        }
    },

    iconRightArrow {
        @Composable
        override fun compose() {
            Icon(
                painter = painterResource(R.drawable.icon_right_arrow),
                contentDescription = null
            )
        }
    },

    testNameField {
        @Composable
        override fun compose() {
            // The field holds no state of its own: its value, change and done handlers and error
            // inputs all come from fixed members of NavGraphBuilderLambda and ValueSelector, so
            // what it shows and how it reacts must be changed there. Suggestions are empty, and
            // the image icon is turned off together with its null drawable and click handler.
            TitledTextFields.TitledTextField(
                suggestions = emptyList(),
                title = "Test Name",
                imageDrawable = null,
                onImageClick = null,
                showImageIcon = false,
                value = NavGraphBuilderLambda.Destination2,
                onValueChange = NavGraphBuilderLambda.Destination3,
                onDone = ValueSelector.SELECTOR_6,
                isError = NavGraphBuilderLambda.Destination4,
                errorMessage = NavGraphBuilderLambda.Destination5,
                supportingText = NavGraphBuilderLambda.Destination6,
            )
        }
    },

    leavingTestTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.leaving_test_dialog_title))
        }
    },

    leavingTestText {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.leaving_test_dialog_text))
        }
    },

    removeScriptIcon {
        @Composable
        override fun compose() {
            // This is the only icon here with an explicit size of 24 dp; the others take whatever
            // size Icon uses by default.
            Icon(
                painter = painterResource(R.drawable.ic_remove_circle),
                contentDescription = "Remove selected script",
                modifier = Modifier.size(24.dp)
            )
        }
    },

    scriptSelector {
        @Composable
        override fun compose() {
            // Wrapping the picker in a Box with fillMaxWidth gives it the full available width to
            // lay out against, instead of letting it wrap its content.
            Box(modifier = Modifier.fillMaxWidth()) {
                ScriptPickers.ScriptPicker(
                    options = emptyList(),
                    selectedOptions = emptyList(),
                    items = NavGraphBuilderLambda.Destination8,
                    displayText = null,
                    enabled = true,
                )
            }
        }
    },

    routeTestFinishTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.route_test_finish_survey))
        }
    },

    routeTestFinishMessage {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.route_test_finish_dialog_message))
        }
    },

    routeTestDiscardTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.route_test_discard_test_title))
        }
    },

    routeTestDiscardText {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.route_test_discard_test_text))
        }
    },

    routeTestName {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.route_test_name))
        }
    },

    siteDisconnectedTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_disconnected_dialog_title))
        }
    },

    siteDisconnectedMessage {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_disconnected_dialog_message))
        }
    },

    siteSurveyCancelTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_survey_cancel_dialog_title))
        }
    },

    siteSurveyCancelMessage {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_survey_cancel_dialog_message))
        }
    },

    additionalCommentsField {
        @Composable
        override fun compose() {
            // Unlike the other text slots, which keep Text's default style, this label takes its
            // style from i9_2.a.current.n.
            Text(text = stringResource(R.string.site_test_additional_comments_label), style = i9_2.a.current.n)
        }
    },

    sitePhotoTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_photo_dialog_title))
        }
    },

    sitePhotoMessage {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_photo_dialog_message))
        }
    },

    siteTestCancelTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_test_cancel_dialog_title))
        }
    },

    siteTestCancelMessage {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_test_cancel_dialog_message))
        }
    },

    siteCellDisconnectedTitle {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_cell_disconnected_dialog_title))
        }
    },

    siteCellDisconnectedMessage {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_cell_disconnected_dialog_message))
        }
    },

    pauseIcon {
        @Composable
        override fun compose() {
            // A null content description leaves the pause icon out of accessibility announcements.
            Icon(
                painter = painterResource(R.drawable.ic_pause),
                contentDescription = null,
            )
        }
    },

    addIcon {
        @Composable
        override fun compose() {
            // Uses the built-in Material Add vector rather than an app drawable, so it needs no
            // entry in R.
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null
            )
        }
    },

    siteCellId {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_cell_id))
        }
    },

    siteCellAzimuth {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_cell_azimuth))
        }
    },

    siteCellFrequency {
        @Composable
        override fun compose() {
            // This is the only text limited to one line; a longer frequency label is cut off with
            // an ellipsis instead of wrapping.
            Text(text = stringResource(R.string.site_cell_frequency), overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    },

    siteAddName {
        @Composable
        override fun compose() {
            Text(text = stringResource(R.string.site_add_name))
        }
    };

    @Composable
    abstract fun compose()

    /**
     * A slot is handed to ComposableLambdaFactory as a composable lambda's block; Compose calls it
     * with its composer and changed mask, and it draws compose().
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // compose() is wrapped in a composable lambda so that the plain, non-composable invoke can
        // reach it. The cast then lets the lambda be called with the caller's composer and changed
        // mask, which places its content in the caller's composition.
        val body: @Composable () -> Unit = { compose() }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

}
