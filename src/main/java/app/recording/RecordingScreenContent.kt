/*
 * Supplies recording-screen and settings UI pieces, each selected by an integer id, through one
 * two-argument function entry point. When the first argument is a Compose composer, the id picks a
 * composable in renderContent. Otherwise the arguments are taken as a context and a supplier of a
 * navigation controller, and the id picks a settings action: navigation for 2 and 3, and a
 * clear-data confirmation dialog for the rest. The companion object holds shared instances; since
 * the id is the only field, one instance can be invoked from many places.
 */
package app.recording

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import celltest.StatusLevel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bralatro.surveyor.network.internet.speedtest.R
import content.ScreenContents
import app.core2.BindingAdapterScreens as BindingAdapters
import dialog.ClearDataListener
import app.filter.DismissClickListener
import app.floor.FloorModel
import functions.TwoArgFunction
import functions.ZeroArgFunction
import app.neighbours.StatisticModel
import app.testing2.ValueSelector
import ui.ContentContainer
import androidx.compose.runtime.Composer
import app.testing2.messageContent
import app.testing2.confirmContent
import app.testing2.dismissContent
import app.testing2.screenContent
import com.bumptech.glide.m0
import com.bumptech.glide.k

class RecordingScreenContent(
    val id: Int
) : TwoArgFunction {
    // Settings entries (ids 2 to 4) are invoked with a context and a navigation controller supplier;
    // the other ids are drawn through renderContent.
    override fun invoke(p1: Any?, p2: Any?) {
        // The composer check must come first, because a composer reaching the Context cast on the
        // next line would throw ClassCastException; on this path the second argument must be the
        // Int change flags, or its cast fails.
        if (p1 is Composer) return drawContent(p1, p2 as Int)
        // A null context gets through and only suppresses the dialog branch, while a second
        // argument that is not a ZeroArgFunction throws.
        handleSettingsItem(p1 as Context?, p2 as ZeroArgFunction)
    }

    /**
     * The supplier is invoked only for ids 2 and 3, so dialog ids never ask for a controller.
     */
    fun handleSettingsItem(context: Context?, navController: ZeroArgFunction) {
        when (id) {
            // A null controller from the supplier skips navigation silently; a non-null result
            // that is not a NavController throws on the cast.
            2 -> (navController.invoke() as NavController?)?.navigate("settings_tenancy")

            3 -> (navController.invoke() as NavController?)?.navigate("settings_persona")

            else -> if (context != null) {
                // Every id other than 2 and 3, for example 4 or 29, lands here and only shows the
                // confirmation; nothing is cleared in this method, and what happens on yes is left
                // to ClearDataListener with the context it is given.
                val builder = MaterialAlertDialogBuilder(context)
                builder.setTitle(context.getString(R.string.clear_app_data))
                builder.setMessage(context.getString(R.string.clear_app_data_confirmation))
                builder.setNegativeButton(context.getString(R.string.action_no), DismissClickListener(2))
                builder.setPositiveButton(context.getString(R.string.action_yes), ClearDataListener(3, context))
                builder.show()
            }
        }
    }

    /** Drawn as a composable lambda (the composer and change flags that Compose hands in): renderContent. */
    @Suppress("UNCHECKED_CAST")
    private fun drawContent(composer: Composer, changed: Int) {
        // The unchecked cast relies on a no-argument composable lambda being callable from plain
        // code with the composer and change flags; the annotation only hides the warning, so a
        // mismatch would show up as a runtime error rather than at build time.
        val content: @Composable () -> Unit = { renderContent() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    fun renderContent() {
        // Branches are matched on the id alone; ids 2, 3, 4, 29 and any id without a branch fall
        // to the else case at the end, which passes ValueSelector.screenContent on.
        when (id) {
            0 -> {
                // A null description marks the arrow as decorative, so accessibility services skip
                // it, unlike ids 9 and 24 to 26.
                Icon(
                    painter = painterResource(id = R.drawable.icon_right_arrow),
                    contentDescription = null,
                )
            }

            1 -> {
            }

            5 -> ContentContainer(ScreenContents.sectionContent)

            6 -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_arrow_forward_ios_24),
                    contentDescription = null,
                )
            }

            7 -> {
                // rememberNavController keeps one controller for this composition position, so
                // recomposition reuses it instead of starting a new back stack.
                val navController = rememberNavController()
                com.bumptech.glide.e_2.w(
                    ScreenContents.hostContent,
                    androidx.navigation.compose.p_2(navController, 2)
                )
            }

            8 -> {
                // A fixed sample of seven entries; the last two omit the fourth argument that the
                // first five set to 101.23, so they take whatever StatisticModel supplies when it
                // is left out.
                com.bumptech.glide.c_2.m0(
                    listOf(
                        StatisticModel("5G", 20f, R.color.technology_5g, 101.23),
                        StatisticModel("4G", 30f, R.color.technology_4g, 101.23),
                        StatisticModel("3G", 15f, R.color.technology_3g, 101.23),
                        StatisticModel("2G", 5f, R.color.technology_2g, 101.23),
                        StatisticModel("Wi-Fi", 47f, R.color.technology_wifi, 101.23),
                        StatisticModel("Emergency Service", 10f, R.color.emergency_only),
                        StatisticModel("Out of Service", 20f, R.color.out_of_service),
                    )
                )
            }

            9 -> {
                Icon(
                    painter = painterResource(id = R.drawable.icon_delete),
                    contentDescription = "Delete Floor Plan Image",
                )
            }

            10 -> {
                // Read from string resources, so it follows the device locale, while the titles
                // and messages of ids 11 to 21 are fixed English literals.
                Text(
                    text = stringResource(R.string.building_floor_plan_name_hint)
                )
            }

            11 -> {
                Text("Finish Recording?")
            }

            12 -> {
                Text("This will finish your current recording. You will not be able to add to this floor recording once finished.")
            }

            13 -> {
                BindingAdapters.ShowConfirmDialog(
                    message = ValueSelector.messageContent,
                    positiveAction = ValueSelector.confirmContent,
                    negativeAction = ValueSelector.dismissContent,
                )
            }

            14 -> {
                // Created anew on every recomposition because it is not remembered; only the
                // recording flag below keeps its value across recompositions.
                val floor = FloorModel(1000L)

                // Starts false; the toggle lambda flips it, and because isRecording.value is read
                // during composition, a flip from false to true recomposes this branch with
                // isRecording = true.
                val isRecording =
                    remember {
                        mutableStateOf(false)
                    }

                // The toggle lambda is remembered against the state object, so each recomposition
                // passes the same lambda instance; every other argument is fixed: empty lists,
                // false flags, STATUS_INFO and a shown cell model.
                BindingAdapters.ShowRecordingStatus(
                    floor = floor,
                    isRecording = isRecording.value,
                    recordingState = remember(isRecording) { { isRecording.value = !isRecording.value } },
                    floors = emptyList(),
                    recordingHistory = emptyList(),
                    buildings = emptyList(),
                    recordingStatus = false,
                    testing = false,
                    isUploading = false,
                    running = false,
                    showQuickSetupTooltip = false,
                    modelCellInformation = StatusLevel.STATUS_INFO,
                    modelCellShow = true,
                )
            }

            15 -> {
                Text("Cancel Recording?")
            }

            16 -> {
                Text("This will cancel your current recording, deleting all data recorded in this session and return you back to the floor list. This will not delete any previous recording sessions of this floor.")
            }

            17 -> {
                Text("Pause Recording?")
            }

            18 -> {
                Text("This will pause your current recording, saving any data recorded in this session, to be resumed at a later time.")
            }

            19 -> {
                Text("Change Script")
            }

            20 -> {
                Text("Finish")
            }

            21 -> {
                Text("Delete")
            }

            22 -> Text(
                text = stringResource(R.string.building_test_stop_building)
            )

            23 -> Text(
                text = stringResource(R.string.building_test_stop_building_text)
            )

            // Ids 24 to 26 fix the icon at 24.dp and carry descriptions for accessibility; the
            // other icons leave size to Icon's defaults.
            24 -> {
                Icon(
                    painter = painterResource(id = R.drawable.icon_right_arrow),
                    contentDescription = "View Result",
                    modifier = Modifier.size(24.dp),
                )
            }

            25 -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_check),
                    contentDescription = "Save Change",
                    modifier = Modifier.size(24.dp),
                )
            }

            26 -> {
                Icon(
                    painter = painterResource(id = R.drawable.ic_more_horiz),
                    contentDescription = "Floor Options",
                    modifier = Modifier.size(24.dp),
                )
            }

            27 -> {
                Text("Rename")
            }

            28 -> {
                Text("Change Image")
            }

            else -> com.bumptech.glide.c_2.k(ValueSelector.screenContent)
        }
    }

    companion object {
        @JvmField val PlaceholderContent: RecordingScreenContent = RecordingScreenContent(5)
        val ArrowIconContent: RecordingScreenContent = RecordingScreenContent(0)
        val ForwardArrowIcon: RecordingScreenContent = RecordingScreenContent(6)
        val FinishRecordingTitle: RecordingScreenContent = RecordingScreenContent(11)
        val FinishRecordingMessage: RecordingScreenContent = RecordingScreenContent(12)
        val ChangeScriptLabel: RecordingScreenContent = RecordingScreenContent(19)
        val FinishLabel: RecordingScreenContent = RecordingScreenContent(20)
        val CancelRecordingTitle: RecordingScreenContent = RecordingScreenContent(15)
        val CancelRecordingMessage: RecordingScreenContent = RecordingScreenContent(16)
        val PauseRecordingTitle: RecordingScreenContent = RecordingScreenContent(17)
        val PauseRecordingMessage: RecordingScreenContent = RecordingScreenContent(18)
        val DeleteLabel: RecordingScreenContent = RecordingScreenContent(21)
        val StopBuildingTitle: RecordingScreenContent = RecordingScreenContent(22)
        val StopBuildingText: RecordingScreenContent = RecordingScreenContent(23)
        val ViewResultButton: RecordingScreenContent = RecordingScreenContent(24)
        val SaveChangeButton: RecordingScreenContent = RecordingScreenContent(25)
        val FloorOptionsButton: RecordingScreenContent = RecordingScreenContent(26)
        val RenameLabel: RecordingScreenContent = RecordingScreenContent(27)
        @JvmField val FloorPlanNameHint: RecordingScreenContent = RecordingScreenContent(10)
        val DeleteFloorPlanIcon: RecordingScreenContent = RecordingScreenContent(9)
        val NavigationContent: RecordingScreenContent = RecordingScreenContent(7)
        val SignalStrengthLegend: RecordingScreenContent = RecordingScreenContent(8)
        val ConfirmDialogStandard: RecordingScreenContent = RecordingScreenContent(13)
        val RecordingStatusToggle: RecordingScreenContent = RecordingScreenContent(14)
        val ChangeImageLabel: RecordingScreenContent = RecordingScreenContent(28)
        val NoOpContent: RecordingScreenContent = RecordingScreenContent(1)
        /**
         * Id 29 has no branch in renderContent, so drawing it takes the else case; invoked with a
         * context instead, it would show the clear-data dialog like any id but 2 and 3.
         */
        val SelectorContent: RecordingScreenContent = RecordingScreenContent(29)
    }
}
