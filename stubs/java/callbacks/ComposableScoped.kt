// Stands for kotlin.jvm.functions.Function3 as a composable lambda with one receiver implements it
// (scope, composer, changed) under a changed name.
package callbacks

typealias ComposableScoped = Function3<Any?, Any?, Any?, Unit>
