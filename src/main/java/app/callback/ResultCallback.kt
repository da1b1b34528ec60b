package app.callback

import io.reactivex.rxjava3.functions.Consumer

/**
 * A listener that gets one result at a time: the script processor's emitters (RxJava observables)
 * deliver each emitted value to onResult, and screens call it directly with a loaded result.
 */
interface ResultCallback : Consumer<Any> {
    fun onResult(r: Any)

    override fun accept(t: Any) = onResult(t)
}
