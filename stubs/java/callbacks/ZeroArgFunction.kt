// Stands for kotlin.jvm.functions.Function0 under a changed name (its Kotlin callers hold it without type arguments).
package callbacks

typealias ZeroArgFunction = () -> Any?
