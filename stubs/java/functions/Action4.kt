// Stands for kotlin.jvm.functions.Function4 (untyped) under the name functions.Action4.
package functions

typealias Action4 = (Any?, Any?, Any?, Any?) -> Any?
