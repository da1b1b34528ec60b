// Stands for kotlin.jvm.functions.Function2 (untyped) under the name functions.Action2.
package functions

typealias Action2 = (Any?, Any?) -> Any?
