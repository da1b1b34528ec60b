// Stands for io.reactivex.rxjava3.disposables.CompositeDisposable under its RxJava 2 name.
package io.reactivex.disposables

typealias CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable
