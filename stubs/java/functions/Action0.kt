// Stands for kotlin.jvm.functions.Function0 (untyped) under the name functions.Action0.
package functions

typealias Action0 = () -> Any?
