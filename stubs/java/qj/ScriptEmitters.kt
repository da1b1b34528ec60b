// Stands for RxJava 3 subjects under the names the script processor gives them: EventEmitter is a
// PublishSubject (observers get what is emitted after they subscribe), StateEmitter a BehaviorSubject
// (a new observer first gets the latest value); emit is onNext.
package qj

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class EventEmitter : Observable<Any>() {
    private val subject = PublishSubject.create<Any>()

    fun emit(value: Any) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in Any>) = subject.subscribe(observer)

    /** subscribe(Consumer) for listeners written as Kotlin function classes. */
    fun subscribe(listener: (Any) -> Unit): Disposable = subscribe(Consumer<Any> { listener(it) })
    /** subscribe(Consumer) under its minified name, as the Java listeners call it. */
    fun h(consumer: Consumer<in Any>): Disposable = subscribe(consumer)
}

class StateEmitter : Observable<Any>() {
    private val subject = BehaviorSubject.create<Any>()

    fun emit(value: Any) = subject.onNext(value)

    override fun subscribeActual(observer: Observer<in Any>) = subject.subscribe(observer)

    /** subscribe(Consumer) for listeners written as Kotlin function classes. */
    fun subscribe(listener: (Any) -> Unit): Disposable = subscribe(Consumer<Any> { listener(it) })
    /** subscribe(Consumer) under its minified name, as the Java listeners call it. */
    fun h(consumer: Consumer<in Any>): Disposable = subscribe(consumer)
}
