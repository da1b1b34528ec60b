// Stands for RxJava 3 Observable members under their minified (c, l, a) and changed (combineWith,
// await) names, as the speed tasks call them on the data sources' connected subjects.
package qj

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import java.util.concurrent.TimeUnit

/** Observable.mergeWith: emits what either source emits. */
fun <T : Any> Observable<T>.c(other: ObservableSource<out T>): Observable<T> = mergeWith(other)

/** Observable.mergeWith under its changed name. */
fun <T : Any> Observable<T>.combineWith(other: ObservableSource<out T>): Observable<T> = mergeWith(other)

/** Observable.timeout */
fun <T : Any> Observable<T>.l(timeout: Long, unit: TimeUnit): Observable<T> = timeout(timeout, unit)

/** Observable.blockingFirst: waits for the first item. */
fun <T : Any> Observable<T>.a(): T = blockingFirst()

/** Observable.blockingFirst under its changed name. */
fun <T : Any> Observable<T>.await(): T = blockingFirst()
