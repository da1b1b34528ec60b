// Stands for kotlin.jvm.functions.Function1 (untyped) under the name functions.Action1.
package functions

typealias Action1 = (Any?) -> Any?
