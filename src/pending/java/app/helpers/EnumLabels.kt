/*
 * Groups small helpers: extension functions that turn a 1-based Int code into a constant name,
 * string and StringBuilder shortcuts, Mapbox Expression builders, and wrappers that create objects
 * or pass them on to other calls in a fixed order. Each name lookup is its own table; most return
 * the text "null" for an unknown code, while limitName, logicalOperator and toSign throw
 * NullPointerException instead.
 */
package app.helpers

import com.mapbox.maps.extension.style.expressions.generated.Expression
import d1.s_2
import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.z_2
import app.ui.lambda.j_2
import app.ui.lambda.q2_2
import app.ui.lambda.y_2
import u0.b_2
import xl.m_2
import n0.A0
import n0.m0

object EnumLabels {

    /**
     * Codes start at 1, so 0 or any code past the table gives the four-letter string "null", not a
     * null reference.
     */
    fun Int.valueTypeName() = when (this) {
        1 -> "STRING"
        2 -> "STRING_SET"
        3 -> "INT"
        4 -> "LONG"
        5 -> "FLOAT"
        6 -> "BOOLEAN"
        else -> "null"
    }

    fun Int.syncStatusName() = when (this) {
        1 -> "HAS_LOCAL_MUTATIONS"
        2 -> "HAS_COMMITTED_MUTATIONS"
        3 -> "SYNCED"
        else -> "null"
    }

    fun Int.sortOrderName() = when (this) {
        1 -> "ASCENDING"
        2 -> "DESCENDING"
        3 -> "CONTAINS"
        else -> "null"
    }

    fun Int.jobStateName() = when (this) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> "null"
    }

    /**
     * Example: 8 gives "INFLATING" and 11 gives "null".
     */
    fun Int.inflaterStateName() = when (this) {
        1 -> "HEADER"
        2 -> "HEADER_EXTRA_LEN"
        3 -> "HEADER_EXTRA"
        4 -> "HEADER_NAME"
        5 -> "HEADER_COMMENT"
        6 -> "HEADER_CRC"
        7 -> "INITIALIZE_INFLATER"
        8 -> "INFLATING"
        9 -> "INFLATER_NEEDS_INPUT"
        10 -> "TRAILER"
        else -> "null"
    }

    fun Int.retryPolicyName() = when (this) {
        1 -> "NORMAL"
        2 -> "ALWAYS"
        3 -> "NEVER"
        4 -> "NOT_NEGATIVE"
        5 -> "EXCEEDS_PAD"
        else -> "null"
    }

    fun Int.directionName() = when (this) {
        1 -> "INBOUND"
        2 -> "OUTBOUND"
        else -> "null"
    }

    fun Int.transportName() = when (this) {
        1 -> "TLS"
        2 -> "PLAINTEXT"
        else -> "null"
    }

    fun Int.blockPhaseName() = when (this) {
        1 -> "HEADER"
        2 -> "BODY"
        else -> "null"
    }

    fun Int.lookupResultName() = when (this) {
        1 -> "INVALID"
        2 -> "FOUND_DOCUMENT"
        3 -> "NO_DOCUMENT"
        4 -> "UNKNOWN_DOCUMENT"
        else -> "null"
    }

    fun Int.limitName() = when (this) {
        1 -> "LIMIT_TO_FIRST"
        2 -> "LIMIT_TO_LAST"
        else -> throw NullPointerException()
    }

    fun _values(): IntArray = t.j_2.f(8)

    val Int.logicalOperator: String
        get() = when (this) {
            1 -> "and"
            2 -> "or"
            else -> throw NullPointerException()
        }

    val Int.toSign: Int
        get() = when (this) {
            1 -> 1
            2 -> -1
            else -> throw NullPointerException()
        }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false. Example: true.hashCombine(0, 31) is 31
     * * 1231 = 38161.
     */
    fun Boolean.hashCombine(start: Int, prime: Int) =
        prime.times(start + hashCode())

    /**
     * The result depends only on expression; the receiver array and name do not affect it.
     */
    fun Array<Expression>.newExpressionBuilder(name: String, expression: String) =
        Expression.ExpressionBuilder(expression)

    /**
     * The receiver string is the operator; block runs on the builder before build(), and name is
     * not read.
     */
    fun String.buildExpression(name: String, block: Expression.Builder.() -> Unit): Expression {

        val element: Expression.Builder = Expression.ExpressionBuilder(this)

        return element.apply(block).build()
    }

    /**
     * Example: "row".concatWithInts(3, "..", 7) gives "row3..7".
     */
    fun String.concatWithInts(start: Int, separator: String, end: Int): String {
        val buffer = StringBuilder(this)
        buffer.append(start)
        buffer.append(separator)
        buffer.append(end)
        return buffer.toString()
    }

    fun String.concatStrings(other: String) = "$this$other"

    fun String.appendObject(a: m_2) = "$this$a"

    /**
     * Appends to the receiver itself, then returns the whole builder contents, not just the added
     * part.
     */
    fun StringBuilder.appendIntAndChar(id: Int, ch: Char): String {
        append(id)
        append(ch)
        return toString()
    }

    fun newBuilderWith(prefix: String) = StringBuilder().append(prefix)

    /**
     * parent serves only as the run receiver; the result is the new n_2 built from the other four
     * arguments.
     */
    fun newFunctionReference(
        owner: Class<*>,
        name: String,
        signature: String,
        arity: Int,
        parent: z_2
    ) = parent.run {
        n_2(owner, name, signature, arity)
    }

    /**
     * The new object is handed to comp.A0 and then returned.
     */
    fun createAndRegister(f: () -> Unit, n: Int, comp: y_2) =
        lg.k_2(f, n).also { comp.A0(it) }

    /**
     * lambda.s runs before comp.m0(n); applyWithSelf keeps the same order, with p2 as both the
     * second argument to s and the receiver of m0.
     */
    fun q2_2.applyWithJob(start: Int, lambda: b_2, parent: j_2, comp: y_2, n: Int) {
        lambda.s(this, parent, start)
        comp.m0(n)
    }

    fun q2_2.applyWithSelf(p1: Int, lambda: b_2, p2: y_2, p3: Int) {
        lambda.s(this, p2, p1)
        p2.m0(p3)
    }

    /**
     * prefix is appended after the s_2.i(start) text, not before it.
     */
    fun StringBuilder.appendTimestamp(start: Long, prefix: String) {
        this.append(s_2.i(start))
        this.append(prefix)
    }
}
