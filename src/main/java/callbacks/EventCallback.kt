package callbacks

import io.reactivex.rxjava3.functions.Consumer

/**
 * A listener of the script processor's events (its emitters are RxJava observables): each emitted
 * value reaches onEvent.
 */
interface EventCallback : Consumer<Any> {
    fun onEvent(event: Any?)

    override fun accept(t: Any) = onEvent(t)
}
