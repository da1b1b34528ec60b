/*
 * Supplies survey screens with composable content lambdas that take three arguments, each instance
 * picking its content by a fixed index. invoke casts the first argument to the receiver scope that
 * index expects, then runs a composable body with the Composer and changed mask taken from the
 * second and third arguments. Indexes 2 to 4 go to lazy list headers or a loading item, 8 and 12
 * draw nothing, and 10 hands off to AnimatedVisibilityBody. The remaining indexes fall to
 * renderButton, which picks a button label. The companion object holds one shared instance per
 * index, plus aliases and two plain title lambdas.
 */
package app.survey.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.i9_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.map.ListItemBinder
import app.theme.LayoutDimens
import app.ui2.ButtonScope
import callbacks.ComposableScoped
import common.AnimatedVisibilityBody
import graphics.ColorConstants
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import com.bralatro.surveyor.network.internet.speedtest.R
import androidx.compose.material3.i
import androidx.compose.material3.l

/**
 * index selects the content for this instance and never changes; arity 3 matches the three
 * parameters of invoke.
 */
class SurveyContentLambda(val index: Int) : Lambda<Unit>(3), ComposableScoped {

    @Composable
    private fun renderSectors(scope: ListItemBinder) {
        // Sectors content draws nothing.
    }

    @Composable
    private fun renderButton(scope: ButtonScope) {
        // Several indexes share a label: 0, 16, 18 and 24 all show action_no. Any index not listed
        // here, such as 29, shows cancel_test.
        when (index) {
            0 -> Text(stringResource(R.string.action_no))
            1 -> Text(stringResource(R.string.building_floor_add_test_script))
            5 -> Text(stringResource(R.string.action_cancel))
            6 -> Text(stringResource(R.string.action_ok))
            7 -> Text(stringResource(R.string.start_new_test_button))
            11 -> Text(stringResource(R.string.route_test_start_new_test))
            14 -> Text(stringResource(R.string.route_test_finish_survey))
            15 -> Text(stringResource(R.string.action_yes))
            16 -> Text(stringResource(R.string.action_no))
            17 -> Text(stringResource(R.string.action_yes))
            18 -> Text(stringResource(R.string.action_no))
            19 -> Text(stringResource(R.string.route_test_start_test))
            20 -> Text(stringResource(R.string.site_test_site))
            21 -> {
                // Index 21 is the only button label that also sets a modifier and a text style.
                Text(
                    text = stringResource(R.string.site_survey_results_see),
                    modifier = a_2.y(Modifier, 4.0F, 0.0F, 2),
                    style = i9_2.a.current.l
                )
            }
            // A literal string rather than a string resource, so this label is the same in every
            // locale.
            22 -> Text("Test Cell")
            23 -> Text(stringResource(R.string.action_yes))
            24 -> Text(stringResource(R.string.action_no))
            25 -> Text(stringResource(R.string.site_test_pause_survey))
            // Index 26 is the only label given an explicit colour.
            26 -> Text(stringResource(R.string.site_test_finish_survey), color = ColorConstants.finishButtonText)
            27 -> Text(stringResource(R.string.action_ok))
            28 -> Text(stringResource(R.string.action_skip))
            else -> Text(stringResource(R.string.cancel_test))
        }
    }

    @Composable
    private fun renderLazyItem(scope: LazyItemScope) {
        // Only indexes 2, 3 and 4 reach here from invoke, so the else branch draws the "Custom
        // Scripts" header for index 4.
        when (index) {
            2 -> {
                Text(
                    text = "Remote Scripts",
                    modifier = a_2.y(a_2.A(Modifier, 24.0F, 0.0F, 0.0F, 0.0F, 14), 0.0f, LayoutDimens.paddingSmall, 1),
                    style = i9_2.a.current.i
                )
            }
            // Index 3 draws no text; it passes the ambient currentComposer into the call itself.
            3 -> k_2.d(null, 0L, 0.0F, 0.0F, currentComposer, 0, 15)
            else -> {
                Text(
                    text = "Custom Scripts",
                    modifier = a_2.A(a_2.A(Modifier, 24.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, LayoutDimens.paddingSmall, 0.0F, 0.0F, 13),
                    style = i9_2.a.current.i
                )
            }
        }
    }

    /**
     * p1 must be the receiver scope the index expects. For example, index 0 given a LazyItemScope
     * fails the ButtonScope cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The body is composable: it runs with the composer and changed mask that Compose passes.
        val body: @Composable () -> Unit = {
        when (index) {
            2, 3, 4 -> renderLazyItem(p1 as LazyItemScope)
            8, 12 -> renderSectors(p1 as ListItemBinder)
            // Always fails: the Sites receiver is null.
            9, 13 -> throw NullPointerException()
            10 -> AnimatedVisibilityBody()
            else -> renderButton(p1 as ButtonScope)
        }
        }
        // This cast relies on a parameterless composable lambda also being callable at runtime as
        // a function of Composer and Int. p2 must be the Composer and p3 a Number, or the casts
        // throw.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2 as Composer, (p3 as Number).toInt())
    }

    /**
     * Each constant is one shared instance, and the aliases reuse existing instances, so a call
     * site using an alias gets the very same object.
     */
    companion object {
        @JvmField val NO_BUTTON = SurveyContentLambda(0)
        @JvmField val ADD_SCRIPT_BUTTON = SurveyContentLambda(1)
        @JvmField val REMOTE_SCRIPTS_SECTION = SurveyContentLambda(2)
        @JvmField val LOADING_ITEM = SurveyContentLambda(3)
        @JvmField val CUSTOM_SCRIPTS_SECTION = SurveyContentLambda(4)
        @JvmField val CANCEL_BUTTON = SurveyContentLambda(5)
        @JvmField val OK_BUTTON = SurveyContentLambda(6)
        @JvmField val START_NEW_TEST_BUTTON = SurveyContentLambda(7)
        @JvmField val SECTORS_CONTENT = SurveyContentLambda(8)
        @JvmField val SITES_CONTENT = SurveyContentLambda(9)
        @JvmField val ANIMATED_VISIBILITY_CONTENT = SurveyContentLambda(10)
        @JvmField val ROUTE_START_NEW_TEST_BUTTON = SurveyContentLambda(11)
        /**
         * Index 12 takes the same branch as 8 and draws nothing.
         */
        @JvmField val ROUTE_SECTORS_CONTENT = SurveyContentLambda(12)
        @JvmField val ROUTE_SITES_CONTENT = SurveyContentLambda(13)
        @JvmField val ROUTE_FINISH_SURVEY_BUTTON = SurveyContentLambda(14)
        @JvmField val YES_BUTTON = SurveyContentLambda(15)
        @JvmField val CONFIRM_NO_BUTTON = SurveyContentLambda(16)
        @JvmField val CONFIRM_YES_BUTTON = SurveyContentLambda(17)
        @JvmField val CONFIRM_NO_BUTTON_ALT = SurveyContentLambda(18)
        @JvmField val ROUTE_START_TEST_BUTTON = SurveyContentLambda(19)
        @JvmField val SITE_TEST_SITE_BUTTON = SurveyContentLambda(20)
        @JvmField val SEE_RESULTS_BUTTON = SurveyContentLambda(21)
        @JvmField val TEST_CELL_BUTTON = SurveyContentLambda(22)
        @JvmField val YES_BUTTON_ALT = SurveyContentLambda(23)
        @JvmField val NO_BUTTON_ALT = SurveyContentLambda(24)
        @JvmField val SITE_PAUSE_SURVEY_BUTTON = SurveyContentLambda(25)
        @JvmField val SITE_FINISH_SURVEY_BUTTON = SurveyContentLambda(26)
        @JvmField val OK_BUTTON_ALT = SurveyContentLambda(27)
        @JvmField val SKIP_BUTTON = SurveyContentLambda(28)
        /**
         * Index 29 has no case of its own in renderButton and shows cancel_test through the else
         * branch.
         */
        @JvmField val CANCEL_TEST_BUTTON = SurveyContentLambda(29)
        /** The route test's cancel answer (the "no" of its confirmation), RouteTestKeys.timeKey's content. */
        @JvmField val CONFIRM_CANCEL_BUTTON = CONFIRM_NO_BUTTON_ALT
        /** The route test titles' group content, which draws nothing (as the sectors content). */
        @JvmField val ROUTE_TITLES_CONTENT = SECTORS_CONTENT
        /** The site cell test's speed test title (SpeedTestContent.lambda2's content). */
        @JvmField val speedTestLambda2: @Composable () -> Unit = { Text(stringResource(R.string.site_test_cell_speed_test)) }
        /** The site cell test's call test title (CallTestContent.lambda3's content). */
        @JvmField val callTestLambda3: @Composable () -> Unit = { Text(stringResource(R.string.site_test_cell_call_test)) }
    }
}
