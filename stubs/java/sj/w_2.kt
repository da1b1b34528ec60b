// Stands for kotlin.Unit under its minified name; its minified INSTANCE field `a` is an extension (callers import sj.a).
package sj

typealias w_2 = kotlin.Unit

val kotlin.Unit.a: kotlin.Unit get() = kotlin.Unit
