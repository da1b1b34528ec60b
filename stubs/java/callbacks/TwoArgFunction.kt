// Stands for kotlin.jvm.functions.Function2 under a changed name (a compiled-form composable lambda: composer and change flags in, Unit out).
package callbacks

typealias TwoArgFunction = (Any?, Any?) -> Unit
