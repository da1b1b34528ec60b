/*
 * Packs thirty small navigation callbacks into one Function1, with one shared companion instance
 * per kind, and invoke switches on the kind and casts its argument to what that kind expects. The
 * pop-up kinds call popUpTo on a NavOptionsBuilder with a route and the companion instance one
 * kind below. That instance's own invoke ends in popUpToOptions and sets the PopUpToBuilder's a
 * flag. The transition kinds build a j0_2 from their scope, and the rest do nothing, return null
 * or return their argument as an Int.
 */
package app.navigation.graphs

import androidx.lifecycle.m1_2
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.route.Destination
import j4.u0_2
import j4.a
import kotlin.jvm.internal.Lambda
import app.ui.compose.j0_2
import app.ui.compose.t0_2
import app.ui.compose.AnyContentTransitionScope as y_2
import u8.a_2
import app.ui.compose.calls.y_2

// One class for several navigation lambdas; kind picks the lambda
class NavGraphBuilderLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 7 ignores the scope and builds a j0_2 from t0_2.e and t0_2.m. Kind 11 and every other
     * kind, which invoke uses for kind 12, take y_2.h and y_2.i of the scope, both with 2 and 6,
     * and join them through a_2.b1.
     */
    fun transition(scope: y_2): j0_2 = when (kind) {
        7 -> j0_2(t0_2.e(null, 15), t0_2.m(null, 15), 0.0f, 12)
        11 -> a_2.b1(y_2.h(scope, 2, null, 6), y_2.i(scope, 2, null, 6))
        else -> a_2.b1(y_2.h(scope, 2, null, 6), y_2.i(scope, 2, null, 6))
    }

    /**
     * Kind 16 pops to "route_graph" using kind 15, and kinds 18 and 20 pop to
     * Destination.graph.route with 17 and 19. Kinds 24 and 26 use 23 and 25, the else branch
     * reached by kind 28 uses 27, and kind 1 uses m1_2.M. The unchecked cast lets each Function1
     * stand as the PopUpToBuilder receiver lambda.
     */
    @Suppress("UNCHECKED_CAST")
    fun navigateOptions(builder: NavOptionsBuilder) {
        when (kind) {
            1 -> builder.popUpTo("home_directions_testing", m1_2.M as PopUpToBuilder.() -> Unit)
            16 -> builder.popUpTo("route_graph", inclusiveRouteGraph as PopUpToBuilder.() -> Unit)
            18 -> builder.popUpTo(Destination.graph.route, inclusiveGraph as PopUpToBuilder.() -> Unit)
            20 -> builder.popUpTo(Destination.graph.route, inclusiveGraphSecond as PopUpToBuilder.() -> Unit)
            24 -> builder.popUpTo("site_nav_graph", inclusiveSiteNavGraph as PopUpToBuilder.() -> Unit)
            26 -> builder.popUpTo(
                "site_directions_introduction",
                inclusiveSiteDirectionsIntroduction as PopUpToBuilder.() -> Unit,
            )
            else -> builder.popUpTo("site_nav_graph", inclusiveSiteNavGraphSecond as PopUpToBuilder.() -> Unit)
        }
    }

    /**
     * Target of kinds 15, 17, 19, 23, 25 and 27, and of every kind above 28 through invoke's else
     * branch.
     */
    fun popUpToOptions(builder: PopUpToBuilder) {
        builder.a = true
    }

    /**
     * A kind given the wrong argument type fails its cast with ClassCastException. Kinds 7, 11,
     * 12, 13, 9, 10, 14 and 21 return early, and all others, the empty branches included, return
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as NavArgumentBuilder).a(u0_2.i)
            1 -> navigateOptions(p1 as NavOptionsBuilder)
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            7 -> return transition(p1 as y_2)
            8 -> {}
            9, 10 -> return null
            11 -> return transition(p1 as y_2)
            12 -> return transition(p1 as y_2)
            // Example: 5 and 5.7 both return 5, since toInt truncates.
            13 -> return (p1 as Number).toInt()
            14 -> return null
            15 -> popUpToOptions(p1 as PopUpToBuilder)
            16 -> navigateOptions(p1 as NavOptionsBuilder)
            17 -> popUpToOptions(p1 as PopUpToBuilder)
            18 -> navigateOptions(p1 as NavOptionsBuilder)
            19 -> popUpToOptions(p1 as PopUpToBuilder)
            20 -> navigateOptions(p1 as NavOptionsBuilder)
            21 -> return null
            22 -> {}
            23 -> popUpToOptions(p1 as PopUpToBuilder)
            24 -> navigateOptions(p1 as NavOptionsBuilder)
            25 -> popUpToOptions(p1 as PopUpToBuilder)
            26 -> navigateOptions(p1 as NavOptionsBuilder)
            27 -> popUpToOptions(p1 as PopUpToBuilder)
            28 -> navigateOptions(p1 as NavOptionsBuilder)
            else -> popUpToOptions(p1 as PopUpToBuilder)
        }
        return Unit
    }

    /**
     * Each instance is built once when the companion loads and is reused by every caller, and each
     * alias below is read from an instance created above it.
     */
    companion object {
        @JvmField val argumentType = NavGraphBuilderLambda(0)
        @JvmField val buildingSurveyResultOptions = NavGraphBuilderLambda(1)
        @JvmField val noOpItem = NavGraphBuilderLambda(2)
        @JvmField val noOpText = NavGraphBuilderLambda(3)
        @JvmField val noOpOption = NavGraphBuilderLambda(4)
        @JvmField val noOpOptionChecked = NavGraphBuilderLambda(5)
        @JvmField val noOpToggle = NavGraphBuilderLambda(6)
        @JvmField val contentTransform = NavGraphBuilderLambda(7)
        @JvmField val noOpEvent = NavGraphBuilderLambda(8)
        @JvmField val nullProvider = NavGraphBuilderLambda(9)
        @JvmField val nullFactory = NavGraphBuilderLambda(10)
        @JvmField val slideTransition = NavGraphBuilderLambda(11)
        @JvmField val slideTransitionSecondary = NavGraphBuilderLambda(12)
        @JvmField val identity = NavGraphBuilderLambda(13)
        @JvmField val nullSupplier = NavGraphBuilderLambda(14)
        @JvmField val inclusiveRouteGraph = NavGraphBuilderLambda(15)
        @JvmField val popUpToRouteGraph = NavGraphBuilderLambda(16)
        @JvmField val inclusiveGraph = NavGraphBuilderLambda(17)
        @JvmField val popUpToGraph = NavGraphBuilderLambda(18)
        @JvmField val inclusiveGraphSecond = NavGraphBuilderLambda(19)
        @JvmField val popUpToGraphSecond = NavGraphBuilderLambda(20)
        @JvmField val nullSource = NavGraphBuilderLambda(21)
        @JvmField val noOpLabel = NavGraphBuilderLambda(22)
        @JvmField val inclusiveSiteNavGraph = NavGraphBuilderLambda(23)
        @JvmField val popUpToSiteNavGraph = NavGraphBuilderLambda(24)

        /** The options of the way into a site's cell list: pop the site map graph, itself included. */
        @JvmField val cellListNavOptions = popUpToSiteNavGraph

        @JvmField val inclusiveSiteDirectionsIntroduction = NavGraphBuilderLambda(25)
        @JvmField val popUpToSiteDirectionsIntroduction = NavGraphBuilderLambda(26)
        @JvmField val inclusiveSiteNavGraphSecond = NavGraphBuilderLambda(27)
        @JvmField val popUpToSiteNavGraphSecond = NavGraphBuilderLambda(28)
        /**
         * Kind 29 falls into invoke's else branch and so sets the a flag, like kind 27.
         */
        @JvmField val inclusiveDefault = NavGraphBuilderLambda(29)

        /** Content type of each row of the script picker's two lists (UpdateCheckLambda): null. */
        @JvmField val unviewedContentType = nullProvider
        /**
         * Kind 10, which like kind 9 returns null for any argument.
         */
        @JvmField val viewedContentType = nullFactory

        /** The instances under the names DestinationN (N = kind) that other lambdas read them by. */
        @JvmField val Destination2 = noOpItem
        @JvmField val Destination3 = noOpText
        @JvmField val Destination4 = noOpOption
        @JvmField val Destination5 = noOpOptionChecked
        @JvmField val Destination6 = noOpToggle
        @JvmField val Destination8 = noOpEvent
        /**
         * Unlike the no-op Destination2 to Destination8, these two run popUpTo when invoked.
         */
        @JvmField val Destination26 = popUpToSiteDirectionsIntroduction
        @JvmField val Destination28 = popUpToSiteNavGraphSecond
    }
}
