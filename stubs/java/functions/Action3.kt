// Stands for kotlin.jvm.functions.Function3 (untyped) under the name functions.Action3.
package functions

typealias Action3 = (Any?, Any?, Any?) -> Any?
