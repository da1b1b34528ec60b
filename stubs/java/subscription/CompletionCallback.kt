// Stands for io.reactivex.rxjava3.disposables.CompositeDisposable under the name the app code imports it by.
package subscription

typealias CompletionCallback = io.reactivex.rxjava3.disposables.CompositeDisposable
