// Stands for kotlin.jvm.functions.Function4 under a changed name (compiled composable lambdas with two arguments plus composer and change mask).
package functions

typealias ComposableAction = kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
