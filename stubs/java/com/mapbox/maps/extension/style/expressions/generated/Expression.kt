// Stand-in for the map SDK (com.mapbox.maps.extension.style.expressions.generated.Expression): a tree of an
// operator and its arguments (or a literal) that prints as the style-spec JSON, e.g. ["match",["get","x"],0,"a","b"].
package com.mapbox.maps.extension.style.expressions.generated

import android.graphics.Color
import com.mapbox.bindgen.Value

open class Expression private constructor(
    /** The operator, or null for a literal. */
    val operator: String?,
    /** The operator's arguments; empty for a literal. */
    val arguments: List<Expression>,
    /** The literal value (String, Number, Boolean or a List of those); null for an operator. */
    val literalValue: Any?,
) : Value(if (operator == null) literalValue else listOf<Any?>(operator) + arguments) {

    /** True when this is a literal rather than an operator expression. */
    fun isLiteral(): Boolean = operator == null

    override fun equals(other: Any?): Boolean = other is Expression && other.toJson() == toJson()

    override fun hashCode(): Int = toJson().hashCode()

    /** Builds an expression of one operator; each call adds an argument. */
    interface Builder {
        fun build(): Expression
    }

    class ExpressionBuilder(private val operator: String) : Builder {
        private val arguments = mutableListOf<Expression>()

        fun addArgument(expression: Expression): ExpressionBuilder = apply { arguments.add(expression) }

        fun literal(value: String): ExpressionBuilder = addArgument(Expression.literal(value))
        fun literal(value: Long): ExpressionBuilder = addArgument(Expression.literal(value))
        fun literal(value: Double): ExpressionBuilder = addArgument(Expression.literal(value))
        fun literal(value: Boolean): ExpressionBuilder = addArgument(Expression.literal(value))
        fun literal(value: List<Any>): ExpressionBuilder = addArgument(Expression.literal(value))

        fun get(key: String): ExpressionBuilder = addArgument(Expression.get(key))
        fun get(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.get(block))
        fun has(key: String): ExpressionBuilder = addArgument(Expression.has(key))
        fun color(intColor: Int): ExpressionBuilder = addArgument(Expression.color(intColor))
        fun rgb(red: Double, green: Double, blue: Double): ExpressionBuilder = addArgument(Expression.rgb(red, green, blue))
        fun accumulated(): ExpressionBuilder = addArgument(Expression.accumulated())
        fun zoom(): ExpressionBuilder = addArgument(Expression.zoom())
        fun linear(): ExpressionBuilder = addArgument(Expression.linear())

        fun eq(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.eq(block))
        fun neq(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.neq(block))
        fun lt(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.lt(block))
        fun lte(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.lte(block))
        fun gt(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.gt(block))
        fun gte(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.gte(block))
        fun all(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.all(block))
        fun any(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.any(block))
        fun not(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.not(block))
        fun match(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.match(block))
        fun switchCase(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.switchCase(block))
        fun inExpression(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.inExpression(block))
        fun concat(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.concat(block))
        fun sum(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.sum(block))
        fun product(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.product(block))
        fun division(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.division(block))
        fun subtract(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.subtract(block))
        fun min(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.min(block))
        fun max(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.max(block))
        fun coalesce(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.coalesce(block))
        fun interpolate(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.interpolate(block))
        fun step(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.step(block))
        fun toNumber(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.toNumber(block))
        fun toString(block: ExpressionBuilder.() -> Unit): ExpressionBuilder = addArgument(Expression.toString(block))

        override fun build(): Expression = Expression(operator, arguments.toList(), null)
    }

    companion object {
        private fun build(operator: String, block: ExpressionBuilder.() -> Unit): Expression =
            ExpressionBuilder(operator).apply(block).build()

        private fun of(operator: String, vararg arguments: Expression): Expression =
            Expression(operator, arguments.toList(), null)

        @JvmStatic fun literal(value: String): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Long): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Double): Expression = Expression(null, emptyList(), value)
        @JvmStatic fun literal(value: Boolean): Expression = Expression(null, emptyList(), value)
        /** An array literal is wrapped in the "literal" operator, as the style spec wants. */
        @JvmStatic fun literal(value: List<Any>): Expression = Expression("literal", listOf(Expression(null, emptyList(), value)), null)

        @JvmStatic fun get(key: String): Expression = of("get", literal(key))
        @JvmStatic fun get(block: ExpressionBuilder.() -> Unit): Expression = build("get", block)
        @JvmStatic fun has(key: String): Expression = of("has", literal(key))
        @JvmStatic fun accumulated(): Expression = of("accumulated")
        @JvmStatic fun zoom(): Expression = of("zoom")
        @JvmStatic fun linear(): Expression = of("linear")

        /** A colour int as ["rgba", r, g, b, alpha 0..1]. */
        @JvmStatic fun color(intColor: Int): Expression = of(
            "rgba",
            literal(Color.red(intColor).toDouble()),
            literal(Color.green(intColor).toDouble()),
            literal(Color.blue(intColor).toDouble()),
            literal(Color.alpha(intColor) / 255.0),
        )

        @JvmStatic fun rgb(red: Double, green: Double, blue: Double): Expression =
            of("rgb", literal(red), literal(green), literal(blue))

        @JvmStatic fun eq(block: ExpressionBuilder.() -> Unit): Expression = build("==", block)
        @JvmStatic fun eq(vararg expressions: Expression): Expression = of("==", *expressions)
        @JvmStatic fun neq(block: ExpressionBuilder.() -> Unit): Expression = build("!=", block)
        @JvmStatic fun lt(block: ExpressionBuilder.() -> Unit): Expression = build("<", block)
        @JvmStatic fun lte(block: ExpressionBuilder.() -> Unit): Expression = build("<=", block)
        @JvmStatic fun gt(block: ExpressionBuilder.() -> Unit): Expression = build(">", block)
        @JvmStatic fun gte(block: ExpressionBuilder.() -> Unit): Expression = build(">=", block)
        @JvmStatic fun all(block: ExpressionBuilder.() -> Unit): Expression = build("all", block)
        @JvmStatic fun all(vararg expressions: Expression): Expression = of("all", *expressions)
        @JvmStatic fun any(block: ExpressionBuilder.() -> Unit): Expression = build("any", block)
        @JvmStatic fun not(block: ExpressionBuilder.() -> Unit): Expression = build("!", block)
        @JvmStatic fun match(block: ExpressionBuilder.() -> Unit): Expression = build("match", block)
        @JvmStatic fun switchCase(block: ExpressionBuilder.() -> Unit): Expression = build("case", block)
        @JvmStatic fun inExpression(block: ExpressionBuilder.() -> Unit): Expression = build("in", block)
        @JvmStatic fun concat(block: ExpressionBuilder.() -> Unit): Expression = build("concat", block)
        @JvmStatic fun sum(block: ExpressionBuilder.() -> Unit): Expression = build("+", block)
        @JvmStatic fun product(block: ExpressionBuilder.() -> Unit): Expression = build("*", block)
        @JvmStatic fun division(block: ExpressionBuilder.() -> Unit): Expression = build("/", block)
        @JvmStatic fun subtract(block: ExpressionBuilder.() -> Unit): Expression = build("-", block)
        @JvmStatic fun min(block: ExpressionBuilder.() -> Unit): Expression = build("min", block)
        @JvmStatic fun max(block: ExpressionBuilder.() -> Unit): Expression = build("max", block)
        @JvmStatic fun coalesce(block: ExpressionBuilder.() -> Unit): Expression = build("coalesce", block)
        /**
         * Here the block is a plain expression builder, so the interpolation type, the input and
         * each stop's input and output go in as flat arguments, whereas the SDK gives interpolate
         * an interpolator builder with linear, exponential and stop blocks.
         */
        @JvmStatic fun interpolate(block: ExpressionBuilder.() -> Unit): Expression = build("interpolate", block)
        @JvmStatic fun step(block: ExpressionBuilder.() -> Unit): Expression = build("step", block)
        @JvmStatic fun toNumber(block: ExpressionBuilder.() -> Unit): Expression = build("to-number", block)
        @JvmStatic fun toString(block: ExpressionBuilder.() -> Unit): Expression = build("to-string", block)
    }
}
