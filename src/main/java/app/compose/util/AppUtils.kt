/*
 * Static helpers with no shared state, so each call stands alone. They turn integer codes into
 * name strings and sort state codes into groups. Others apply one (hash + value hash) * multiplier
 * step, build strings with StringBuilder, and create holders that are handed to a composer's A0
 * before being returned. The rest forward a flow to a wrapping collector or throw when an argument
 * flag is 0. The file-level suppression lets the code refer to declarations marked internal in
 * other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.util

import android.view.View
import androidx.fragment.app.c0_2
import app.ui.content.m0_2
import app.filter.FilterCollector
import app.flow2.OperatorCollector
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import app.ui.lambda.d0_2
import app.ui.lambda.i1_2
import app.ui.lambda.o1_2
import app.ui.lambda.r3_2
import app.ui.lambda.t0_2
import app.ui.lambda.v2_2
import app.ui.lambda.x1_2
import java.util.ServiceConfigurationError
import n0.A0
import app.ui.lambda.b

object AppUtils {

    /** The add-site form at the picked place ([lat], [long]): the program's own screen (its body is com.bumptech.glide's SiteAddDetailsScreen). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun AddSite(controllerProvider: () -> androidx.navigation.NavController, onNavigate: () -> Unit, lat: Double, long: Double) =
        com.bumptech.glide.SiteAddDetailsScreen(controllerProvider, onNavigate, lat, long)

    // Codes 1..6; any other code throws.
    @JvmStatic
    fun workStateName(state: Int): String = when (state) {
        // Example: workStateName(4) returns "FAILED", while workStateName(0) raises
        // NullPointerException, so a caller guarding against bad codes must catch that type.
        1 -> "ENQUEUED"
        2 -> "RUNNING"
        3 -> "SUCCEEDED"
        4 -> "FAILED"
        5 -> "BLOCKED"
        6 -> "CANCELLED"
        else -> throw NullPointerException()
    }

    /**
     * An unknown code does not throw; it returns the four-letter text "null", not a null
     * reference, so networkTypeName(7) == "null".
     */
    @JvmStatic
    fun networkTypeName(type: Int): String = when (type) {
        1 -> "NOT_REQUIRED"
        2 -> "CONNECTED"
        3 -> "UNMETERED"
        4 -> "NOT_ROAMING"
        5 -> "METERED"
        6 -> "TEMPORARILY_UNMETERED"
        else -> "null"
    }

    /**
     * Same table as workStateName for codes 1..6, but a code outside it yields the text "null"
     * instead of throwing.
     */
    @JvmStatic
    fun workInfoStateName(state: Int): String = when (state) {
        1 -> "ENQUEUED"
        2 -> "RUNNING"
        3 -> "SUCCEEDED"
        4 -> "FAILED"
        5 -> "BLOCKED"
        6 -> "CANCELLED"
        else -> "null"
    }

    /**
     * Only three codes are named; for example cacheStrategyName(2) is "TRANSFORMED" and
     * cacheStrategyName(0) is "null".
     */
    @JvmStatic
    fun cacheStrategyName(strategy: Int): String = when (strategy) {
        1 -> "SOURCE"
        2 -> "TRANSFORMED"
        3 -> "NONE"
        else -> "null"
    }

    // SUCCEEDED, FAILED and CANCELLED
    @JvmStatic
    fun isTerminalState(state: Int): Boolean = state == 3 || state == 4 || state == 6

    // Codes 1..4 map to themselves; any other code throws.
    @JvmStatic
    fun normalizeCode(code: Int): Int = when (code) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }

    /**
     * Codes 1 and 2 give true and 3 and 4 give false; any other code throws NullPointerException,
     * so isActiveState(5) throws even though workStateName accepts 5.
     */
    @JvmStatic
    fun isActiveState(state: Int): Boolean = when (state) {
        1 -> true
        2 -> true
        3 -> false
        4 -> false
        else -> throw NullPointerException()
    }

    /**
     * Codes 1 and 3 give true and 2 and 4 give false, so it agrees with isActiveState only at
     * codes 1 and 4; other codes throw NullPointerException.
     */
    @JvmStatic
    fun isPendingState(state: Int): Boolean = when (state) {
        1 -> true
        2 -> false
        3 -> true
        4 -> false
        else -> throw NullPointerException()
    }

    /**
     * A linear remap: value 5, base 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, base: Float, scale: Float, offset: Float): Float =
        (value - base) * scale + offset

    /**
     * Int.hashCode() is the value itself, so (7, 10, 31) gives (7 + 10) * 31 = 527; large results
     * wrap around as Int arithmetic does.
     */
    @JvmStatic
    fun hashCombineInt(value: Int, accumulator: Int, multiplier: Int): Int =
        (value.hashCode() + accumulator) * multiplier

    /**
     * String.hashCode() depends only on the characters, so equal texts give equal results.
     */
    @JvmStatic
    fun hashCombineStr(value: String, accumulator: Int, multiplier: Int): Int =
        (value.hashCode() + accumulator) * multiplier

    /**
     * List.hashCode() depends on the elements and their order, so [1, 2] and [2, 1] usually give
     * different results.
     */
    @JvmStatic
    fun hashCombineList(value: List<*>, accumulator: Int, multiplier: Int): Int =
        (value.hashCode() + accumulator) * multiplier

    @JvmStatic
    fun hashCombineState(value: i1_2, accumulator: Int, multiplier: Int): Int =
        (value.hashCode() + accumulator) * multiplier

    /**
     * The composer and the caller end up holding the same instance, because the object passed to
     * A0 is the one returned.
     */
    @JvmStatic
    fun createRegisteredValue(initializer: ek.a_2, default: Int, composer: n0.y_2): m0_2 {
        val holder = m0_2(initializer, default)
        composer.A0(holder)
        return holder
    }

    /**
     * Same create, register, return pattern as createRegisteredValue, built from defaultValue and
     * zeroEvent.
     */
    @JvmStatic
    fun createRegisteredState(defaultValue: Int, zeroEvent: i1_2, composer: n0.y_2): g0.j_2 {
        val state = g0.j_2(defaultValue, zeroEvent)
        composer.A0(state)
        return state
    }

    /**
     * Every emission of flow goes through a FilterCollector built from the downstream collector
     * and index; the call suspends for as long as that collection runs.
     */
    @JvmStatic
    suspend fun collectWithIndex(
        collector: kotlinx.coroutines.flow.k_2<Any?>,
        index: Int,
        flow: kotlinx.coroutines.flow.j_2<Any?>
    ) = flow.collect(FilterCollector(collector, index))

    /**
     * Example: ("ab", 'c') gives "abc".
     */
    @JvmStatic
    fun appendChar(prefix: String, c: Char): String =
        StringBuilder(prefix).append(c).toString()

    /**
     * The middle part is appended by its toString() between prefix and suffix.
     */
    @JvmStatic
    fun appendWithSeparator(prefix: String, fragment: c0_2, suffix: String): String =
        StringBuilder(prefix).append(fragment).append(suffix).toString()

    /**
     * A null obj appends the text "null", as StringBuilder.append does.
     */
    @JvmStatic
    fun appendObject(prefix: String, obj: Any?): String =
        StringBuilder(prefix).append(obj).toString()

    @JvmStatic
    fun appendFieldPair(prefix: String, key: t4.f_2, sep: String, suffix: t4.f_2): String =
        StringBuilder(prefix).append(key).append(sep).append(suffix).toString()

    /**
     * The map entry for key is replaced if present. The returned HashSet is new and empty, with
     * size used only as its initial capacity; a negative size throws IllegalArgumentException.
     */
    @JvmStatic
    fun putAndCreateSet(map: HashMap<String, t4.b_2>, key: String, value: t4.b_2, size: Int): HashSet<Any?> {
        map[key] = value
        return HashSet(size)
    }

    /**
     * Returns a fixed iterator with the Android factory first and the test factory second; any
     * failure while building them is rethrown as ServiceConfigurationError with the cause kept.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun loadDispatcherFactories(): Iterator<MainDispatcherFactory> {
        return try {
            listOf<MainDispatcherFactory>(AndroidDispatcherFactory(), TestMainDispatcherFactory()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    /**
     * Both this and createDelayedState pass delay through d1.s_2 first; here the converted value
     * goes with userBuilder to k_2.t, while there userBuilder.b is called with it.
     */
    @JvmStatic
    fun createDelayedFlow(delay: Long, userBuilder: r3_2): o1_2 =
        kotlin.jvm.internal.k_2.t(d1.s_2(delay), userBuilder)

    @JvmStatic
    fun createDelayedState(delay: Long, userBuilder: t0_2): x1_2 =
        userBuilder.b(d1.s_2(delay))

    /**
     * Same create, register, return pattern, for a listener built with no arguments.
     */
    @JvmStatic
    fun createRegisteredListener(composer: n0.y_2): x.m_2 {
        val listener = x.m_2()
        composer.A0(listener)
        return listener
    }

    // A flag of 0 stands for a null argument.
    @JvmStatic
    fun checkNotNullArgument(flag: Int, paramName: String) {
        // Only exactly 0 fails; any nonzero flag, negative ones included, passes.
        if (flag == 0) {
            throw NullPointerException(a0.i_2.j(paramName, " must not be null"))
        }
    }

    /**
     * Passes only for null; any non-null view throws ClassCastException.
     */
    @JvmStatic
    fun checkViewIsNull(view: View?) {
        if (view != null) {
            throw ClassCastException()
        }
    }

    // The runtime's slot writer and remember manager are internal to it; this helper takes them
    // as the compiled composables hand them on.
    @Suppress("EXPOSED_PARAMETER_TYPE")
    @JvmStatic
    fun checkNotNullParams(
        param1: n0.d_2?, name1: String,
        param2: v2_2?, name2: String,
        param3: d0_2?, name3: String,
    ) {
        lh.a_2.P(param1, name1)
        lh.a_2.P(param2, name2)
        lh.a_2.P(param3, name3)
    }

    /**
     * Like collectWithIndex, but wraps the collector in an OperatorCollector and calls flow.a
     * instead of collect.
     */
    @JvmStatic
    suspend fun collectAndWrap(
        collector: kotlinx.coroutines.flow.k_2<Any?>,
        index: Int,
        flow: kotlinx.coroutines.flow.j_2<Any?>
    ) = flow.a(OperatorCollector(collector, index))

    // A flag of 0 stands for a null argument.
    @JvmStatic
    fun throwIfNullArgument(flag: Int, paramName: String) {
        if (flag == 0) {
            val e = NullPointerException(lh.a_2.d0(paramName))
            // The same exception instance is passed to lh.a_2.I0 with lh.a_2's class name and only
            // then thrown.
            lh.a_2.I0(lh.a_2::class.java.name, e)
            throw e
        }
    }

    // Members the build's stand-in for this class carried, for callers compiled against it.

    /** (hash + text.hashCode()) * multiplier, the step a data class's hashCode takes for a String field. */
    @JvmStatic
    fun hashCombineString(text: String, hash: Int, multiplier: Int): Int = hashCombineStr(text, hash, multiplier)

    /** (hash + Long.hashCode(value)) * multiplier, the step for a Long field. */
    @JvmStatic
    fun combineLongHash(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** The same step as hashCombineString. */
    @JvmStatic
    fun hashString(text: String, hash: Int, multiplier: Int): Int = hashCombineStr(text, hash, multiplier)

    /** The same step as hashCombineInt. */
    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = hashCombineInt(value, hash, multiplier)

    /** prefix + value, the string concatenation the compiler outlined. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = appendObject(prefix, value)
}
