// Stands for io.reactivex.rxjava3.disposables.CompositeDisposable under the name the call test's Java code imports it by (c = add, a = clear, f = dispose, as fj.a_2).
package fj;

public final class CompletionCallback extends a_2 {
}
