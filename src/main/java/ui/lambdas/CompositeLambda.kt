/*
 * Packs about thirty unrelated one-argument callbacks into one class: the constructor's variant
 * number picks which branch invoke runs, and the companion object keeps one shared instance for
 * each variant from 1 to 29. Variants 5, 23 to 25, 27, 28 and every unmatched variant hand the
 * argument to contentTransform, which reads the same variant number to build its result. The other
 * variants cast, format, log or mutate the argument, and most of them return Unit.
 */
package ui.lambdas

import androidx.activity.result.ActivityResult
import com.bralatro.supportlib.tools.BralatroTools
import kotlin.jvm.internal.Lambda
import app.ui.compose.j0_2
import app.ui.compose.k1_2
import app.ui.compose.t0_2
import app.ui.compose.u0_2
import app.ui.compose.v0_2
import app.ui.compose.y_2
import ui.theme.AppColors
import n0.a
import d1.a
import app.ui.compose.calls.y_2
import app.ui.compose.c
import app.ui.compose.a
import app.ui.compose.d
import ri.e

/**
 * The variant is fixed at construction and read on every call, so an instance always runs the same
 * branch. The arity of 1 passed to Lambda matches the single-argument invoke.
 */
class CompositeLambda(val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Builds the transition used by the AnimatedContent variants. */
    fun contentTransform(scope: y_2<*>): j0_2 {
        // Any variant without its own branch here falls to else, including 29. Called directly on
        // an instance such as TINT_COLOR, this method therefore builds the else result.
        return when (variant) {
            5 -> {
                // ENTER_OFFSET and EXIT_OFFSET (variants 3 and 4) are passed here as callbacks.
                // Each one truncates the Number it receives to Int, so 12.7 becomes 12.
                val enter: u0_2 = t0_2.p(ENTER_OFFSET).c(t0_2.f(null, 3))
                val exit: v0_2 = t0_2.g(null, 3).c(t0_2.s(EXIT_OFFSET))
                j0_2(enter, exit, 0.0f, 12)
            }

            // Both values read from scope are cast to Number and then discarded. The casts still
            // throw if either value is not a number.
            23 -> {
                (scope.c() as Number).toInt()
                (scope.a() as Number).toInt()
                val transform = u8.a_2.b1(t0_2.h(null, 0.0f, 7), t0_2.i(null, 0.0f, 7))
                // Only this branch assigns d after b1 returns; the other b1 branches return the
                // object unchanged.
                transform.d = k1_2(false, s.n_2.x)
                transform
            }

            // This builds the same expression as variant 28, so COMBINED_TRANSFORM and
            // COMBINED_TRANSFORM_SECONDARY give matching results.
            24 -> u8.a_2.b1(t0_2.h(null, 0.0f, 7).c(t0_2.f(null, 3)), t0_2.i(null, 0.0f, 7).c(t0_2.g(null, 3)))

            // This differs from else in the first Y0 argument (0.75 against 0.5) and in combining
            // the pair through b1 instead of the j0_2 constructor.
            25 -> u8.a_2.b1(t0_2.h(pk.z_2.Y0(0.75f, 200.0f, null, 4), 0.0f, 6), t0_2.i(null, 0.0f, 7))

            27 -> {
                // Direction depends on whether the new string sorts before the old one
                val direction = if ((scope.c() as String).compareTo(scope.a() as String) > 0) 2 else 3
                u8.a_2.b1(y_2.h(scope, direction, null, 6), y_2.i(scope, direction, null, 6))
            }

            28 -> u8.a_2.b1(t0_2.h(null, 0.0f, 7).c(t0_2.f(null, 3)), t0_2.i(null, 0.0f, 7).c(t0_2.g(null, 3)))

            else -> {
                val enter: u0_2 = t0_2.h(pk.z_2.Y0(0.5f, 200.0f, null, 4), 0.0f, 6)
                val exit: v0_2 = t0_2.i(null, 0.0f, 7)
                j0_2(enter, exit, 0.0f, 12)
            }
        }
    }

    /**
     * Each branch casts value to the type it expects, so an argument of the wrong type fails at
     * the cast instead of being ignored.
     */
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> (value as ri.k_2).e().toFloat() - 0

            // Only the first element is read. An empty list throws IndexOutOfBoundsException, and
            // a first element that is not an Int throws at the cast.
            1 -> IntWrapper((value as List<*>)[0] as Int)

            2 -> d1.s_2(androidx.compose.ui.graphics.a_2.k(AppColors.tint, (value as d1.s_2).a))

            // For a Double this truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
            3 -> (value as Number).toInt()
            4 -> (value as Number).toInt()
            5 -> contentTransform(value as y_2<*>)

            6 -> {
                val result = value as ActivityResult
                // -1 is RESULT_OK; any other code means the update was not completed
                BralatroTools.log("AppUpdateScreen", if (result.resultCode != -1) "App update cancelled" else "App update complete")
                Unit
            }

            7 -> {
                // The result is "key: value", so key "zoom" with value 3 gives "zoom: 3". A null
                // value prints as "null", and a non-String key throws at the cast.
                val entry = value as Map.Entry<*, *>
                (entry.key as String) + ": " + entry.value
            }

            8 -> {
                val builder = value as bl.g_2
                // The builder is changed in place, setting c and a to true and b to false. The
                // branch then returns Unit.
                builder.c = true
                builder.a = true
                builder.b = false
                Unit
            }

            in 9..21 -> {
                // Variants 9 to 21 cast the Boolean and drop it. They still throw when given null
                // or any other type.
                value as Boolean
                Unit
            }

            22 -> {
                // The argument is passed to b together with the fixed label "Map Settings FAB".
                w1.r_2.b(value as w1.t_2, "Map Settings FAB")
                Unit
            }

            23 -> contentTransform(value as y_2<*>)
            24 -> contentTransform(value as y_2<*>)
            25 -> contentTransform(value as y_2<*>)

            // The argument is ignored, so this branch never throws.
            26 -> null

            27 -> contentTransform(value as y_2<*>)
            28 -> contentTransform(value as y_2<*>)

            else -> contentTransform(value as y_2<*>)
        }
    }

    companion object {
        /**
         * There is one shared instance for each variant from 1 to 29; variant 0 has no instance
         * here.
         */
        @JvmField val RESTORE_FROM_LIST = CompositeLambda(1)
        @JvmField val TINT_COLOR = CompositeLambda(2)
        @JvmField val ENTER_OFFSET = CompositeLambda(3)
        @JvmField val EXIT_OFFSET = CompositeLambda(4)
        @JvmField val OFFSET_TRANSFORM = CompositeLambda(5)
        @JvmField val APP_UPDATE_RESULT = CompositeLambda(6)
        @JvmField val FORMAT_ENTRY = CompositeLambda(7)
        @JvmField val CONFIGURE_JSON = CompositeLambda(8)
        @JvmField val BOOLEAN_NO_OP_9 = CompositeLambda(9)
        @JvmField val BOOLEAN_NO_OP_10 = CompositeLambda(10)
        @JvmField val BOOLEAN_NO_OP_11 = CompositeLambda(11)
        @JvmField val BOOLEAN_NO_OP_12 = CompositeLambda(12)
        @JvmField val BOOLEAN_NO_OP_13 = CompositeLambda(13)
        @JvmField val BOOLEAN_NO_OP_14 = CompositeLambda(14)
        @JvmField val BOOLEAN_NO_OP_15 = CompositeLambda(15)
        @JvmField val BOOLEAN_NO_OP_16 = CompositeLambda(16)
        @JvmField val BOOLEAN_NO_OP_17 = CompositeLambda(17)
        @JvmField val BOOLEAN_NO_OP_18 = CompositeLambda(18)
        @JvmField val BOOLEAN_NO_OP_19 = CompositeLambda(19)
        @JvmField val BOOLEAN_NO_OP_20 = CompositeLambda(20)
        @JvmField val BOOLEAN_NO_OP_21 = CompositeLambda(21)
        @JvmField val MAP_SETTINGS_FAB_SEMANTICS = CompositeLambda(22)
        @JvmField val UNCLIPPED_TRANSFORM = CompositeLambda(23)
        @JvmField val COMBINED_TRANSFORM = CompositeLambda(24)
        @JvmField val SPRING_TRANSFORM = CompositeLambda(25)
        @JvmField val NULL_RESULT = CompositeLambda(26)
        @JvmField val DIRECTIONAL_TRANSFORM = CompositeLambda(27)
        @JvmField val COMBINED_TRANSFORM_SECONDARY = CompositeLambda(28)
        @JvmField val DEFAULT_TRANSFORM = CompositeLambda(29)
    }
}
