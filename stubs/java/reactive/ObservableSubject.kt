// Stands for RxJava 3's BehaviorSubject under a changed name.
package reactive

typealias ObservableSubject<T> = io.reactivex.rxjava3.subjects.BehaviorSubject<T>
