// Stand-in for the map SDK (com.mapbox.maps.extension.style.expressions.dsl.generated): the top-level expression DSL.
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

fun literal(value: String): Expression = Expression.literal(value)
fun literal(value: Long): Expression = Expression.literal(value)
fun literal(value: Double): Expression = Expression.literal(value)
fun literal(value: Boolean): Expression = Expression.literal(value)
fun get(key: String): Expression = Expression.get(key)
fun get(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.get(block)
fun has(key: String): Expression = Expression.has(key)
fun color(intColor: Int): Expression = Expression.color(intColor)
fun rgb(red: Double, green: Double, blue: Double): Expression = Expression.rgb(red, green, blue)
fun zoom(): Expression = Expression.zoom()
fun eq(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.eq(block)
fun eq(vararg expressions: Expression): Expression = Expression.eq(*expressions)
fun all(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.all(block)
fun any(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.any(block)
fun match(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.match(block)
fun switchCase(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.switchCase(block)
fun concat(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.concat(block)
fun sum(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.sum(block)
fun min(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.min(block)
fun max(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.max(block)
fun interpolate(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.interpolate(block)
