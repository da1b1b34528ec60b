/*
 * Stands in for many small navigation lambdas, with kind choosing the behaviour. Kinds 0 to 18
 * configure a j4.k_2 argument builder. The other kinds build u0_2 or v0_2 transition values from a
 * y_2 node, using the route width and root status that NavigationRoutes reports for the node's c()
 * and a() entries. Kind is the only state.
 */
package app.navigation

import app.ui.compose.t0_2
import app.ui.compose.u0_2
import app.ui.compose.v0_2
import app.ui.compose.y_2
import j4.x
import j4.G
import app.ui.compose.calls.y_2
import app.ui.compose.c
import app.ui.compose.a
import j4.a
import j4.b

class ScreenLambda(private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds 0 to 18 go to applyNavArgument; 19, 21, 24, 26 and 28 go to sizeConstraint; 20, 22,
     * 23, 25, 27 and every other value, negatives included, go to visibilityAnimation. The casts
     * throw ClassCastException when p1 is not the type the kind expects.
     */
    override fun invoke(p1: Any?): Any? = when(kind){
        in 0..18 -> applyNavArgument(p1 as j4.k_2)
        19 -> sizeConstraint(p1 as y_2<*>)
        20 -> visibilityAnimation(p1 as y_2<*>)
        21 -> sizeConstraint(p1 as y_2<*>)
        22 -> visibilityAnimation(p1 as y_2<*>)
        23 -> visibilityAnimation(p1 as y_2<*>)
        24 -> sizeConstraint(p1 as y_2<*>)
        25 -> visibilityAnimation(p1 as y_2<*>)
        26 -> sizeConstraint(p1 as y_2<*>)
        27 -> visibilityAnimation(p1 as y_2<*>)
        28 -> sizeConstraint(p1 as y_2<*>)
        else -> visibilityAnimation(p1 as y_2<*>)
    }

    /**
     * Kind 28 has no branch of its own, so it takes the else slide in
     * NavigationRoutes.slideDirection.
     */
    fun sizeConstraint(node: y_2<*>): u0_2 = when(kind){
        19 -> {
            t0_2.f(NavigationRoutes.transitionSpec, 2).c(t0_2.h(NavigationRoutes.transitionSpec, 0.8f, 4))
        }
        21 -> {
            val initial = NavigationRoutes.intWidth((node.c() as j4.o_2).x.G)
            val target =  NavigationRoutes.intWidth((node.a() as j4.o_2).x.G)
            // The plain t0_2.f result applies only when neither width equals Int.MAX_VALUE;
            // otherwise the node slides.
            if (target != Int.MAX_VALUE && initial != Int.MAX_VALUE)
                t0_2.f(NavigationRoutes.transitionSpec, 2)
            else {
                // With initial 320 and target Int.MAX_VALUE, forward is true and the node slides
                // in slideDirection. With initial Int.MAX_VALUE and target 320, forward is false
                // and the direction is 0. Two MAX_VALUE widths compare equal, so that case counts
                // as forward.
                val forward = initial <= target
                y_2.h(node, if(forward) NavigationRoutes.slideDirection else 0, NavigationRoutes.slideSpec, 4)
            }
        }
        24 -> t0_2.f(NavigationRoutes.transitionSpec, 2)
        26 -> {
            // Root routes, judged by isRootNav on the c() entry, reuse
            // NavigationRoutes.enterTransition; all other routes slide with direction 0.
            if(NavigationRoutes.isRootNav((node.c() as j4.o_2).x.G))
                NavigationRoutes.enterTransition.invoke(node) as u0_2
            else
                y_2.h(node, 0, NavigationRoutes.slideSpec, 4)
        }
        else -> y_2.h(node, NavigationRoutes.slideDirection, NavigationRoutes.slideSpec, 4)
    }

    fun visibilityAnimation(node: y_2<*>): v0_2 = when(kind){
       20 -> {
           if(NavigationRoutes.isRootNav((node.c() as j4.o_2).x.G))
               NavigationRoutes.exitTransition.invoke(node) as v0_2
           else
               t0_2.g(NavigationRoutes.transitionSpec, 2).c(t0_2.i(NavigationRoutes.transitionSpec, 0.8f, 4))
       }
       // Mirrors kind 21 but uses g and i, with the same MAX_VALUE check and the same direction
       // rule.
       22 -> {
           val initial = NavigationRoutes.intWidth((node.c() as j4.o_2).x.G)
           val target =  NavigationRoutes.intWidth((node.a() as j4.o_2).x.G)
           if (target != Int.MAX_VALUE && initial != Int.MAX_VALUE)
               t0_2.g(NavigationRoutes.transitionSpec, 2)
           else {
               val forward = initial <= target
               y_2.i(node, if(forward) NavigationRoutes.slideDirection else 0, NavigationRoutes.slideSpec, 4)
           }
       }
       // Unlike kind 22, two set widths delegate to NavigationRoutes.exitTransition, and the
       // fallback slide always uses slideDirection without comparing the widths.
       23 -> {
           val initial = NavigationRoutes.intWidth((node.c() as j4.o_2).x.G)
           if (NavigationRoutes.intWidth((node.a() as j4.o_2).x.G) != Int.MAX_VALUE && initial != Int.MAX_VALUE)
               NavigationRoutes.exitTransition.invoke(node) as v0_2
           else
               y_2.i(node, NavigationRoutes.slideDirection, NavigationRoutes.slideSpec, 4)
       }
        25 -> t0_2.g(NavigationRoutes.transitionSpec, 2)
        27 -> {
            if(NavigationRoutes.isRootNav((node.c() as j4.o_2).x.G))
                t0_2.g(NavigationRoutes.transitionSpec, 2)
            else
                y_2.i(node, 0, NavigationRoutes.slideSpec, 4)
        }
        else -> {
            // Kind 28 never reaches this branch, but kinds above 29 and negative kinds do.
            if(NavigationRoutes.isRootNav((node.c() as j4.o_2).x.G))
                NavigationRoutes.exitTransition.invoke(node) as v0_2
            else
                y_2.i(node, NavigationRoutes.slideDirection, NavigationRoutes.slideSpec, 4)
        }
    }

    fun applyNavArgument(builder: j4.k_2){
        when(kind){
            0,9,10,11,12,13,14,17 -> builder.a(j4.u0_2.k)
            1,2,3,4,6,7,16 -> builder.a(j4.u0_2.e)
            5,8 -> builder.a(j4.u0_2.i)
            15 -> {
                // Default value of -1 set before the type
                builder.b = -1L
                // The same -1L goes both to builder.b and to the argument's d, and the argument's
                // b flag is set true alongside.
                val argument = builder.a
                argument.d = -1L
                argument.b = true
                builder.a(j4.u0_2.e)
            }
            else -> {
                // Nullable argument with a null default
                with(builder){
                    // Only kind 18 reaches this branch, because invoke passes only 0 to 18 here;
                    // the argument's flags a and b both end true.
                    a(j4.u0_2.k)
                    b = null
                    a.d = null
                    a.b = true
                    a.a = true
                }
            }
        }
    }


    /**
     * Holds one shared instance for each argument kind from 0 to 18, plus kinds 21, 22, 24 and 25;
     * kinds 19, 20, 23 and 26 to 28 have no instance here.
     */
    companion object {
        val stringArgument0 = ScreenLambda(0)
        val longArgument1 = ScreenLambda(1)
        val longArgument2 = ScreenLambda(2)
        val longArgument3 = ScreenLambda(3)
        val longArgument4 = ScreenLambda(4)
        val intArgument5 = ScreenLambda(5)
        val longArgument6 = ScreenLambda(6)
        val longArgument7 = ScreenLambda(7)
        val intArgument8 = ScreenLambda(8)
        val stringArgument9 = ScreenLambda(9)
        val stringArgument10 = ScreenLambda(10)
        val stringArgument11 = ScreenLambda(11)
        val stringArgument12 = ScreenLambda(12)
        val stringArgument13 = ScreenLambda(13)
        val stringArgument14 = ScreenLambda(14)
        val longArgumentWithDefault15 = ScreenLambda(15)
        val longArgument16 = ScreenLambda(16)
        val stringArgument17 = ScreenLambda(17)
        val nullableStringArgument18 = ScreenLambda(18)
        val directionalEnter = ScreenLambda(21)
        val directionalExit = ScreenLambda(22)
        val fadeEnter = ScreenLambda(24)
        val fadeExit = ScreenLambda(25)

        // The four shared transitions under the names NavigationRoutes reads them by.
        @JvmField val ENTER = directionalEnter
        @JvmField val EXIT = directionalExit
        @JvmField val POP_ENTER = fadeEnter
        @JvmField val POP_EXIT = fadeExit
    }

}
