// Stands for io.reactivex.rxjava3.disposables.CompositeDisposable under the name the route test imports it by.
package app.jobs

typealias CompletionCallback = io.reactivex.rxjava3.disposables.CompositeDisposable
